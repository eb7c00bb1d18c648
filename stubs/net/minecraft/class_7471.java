// Stand-in for Minecraft's SignedMessage (stubs/ is not the game): empty, named by the chat event alone.
package net.minecraft;

public class class_7471 {
}
