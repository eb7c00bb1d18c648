// Stand-in for authlib's GameProfile (stubs/ is not authlib): empty, named by the chat event alone.
package com.mojang.authlib;

public class GameProfile {
}
