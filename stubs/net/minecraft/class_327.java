// Stand-in for Minecraft's TextRenderer (stubs/ is not the game): the stand-in draw context records text instead.
package net.minecraft;

public class class_327 {
}
