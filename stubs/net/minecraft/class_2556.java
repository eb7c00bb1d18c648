// Stand-in for Minecraft's MessageType (stubs/ is not the game): empty, named by the chat event alone.
package net.minecraft;

public class class_2556 {
	public static class class_7602 {
	}
}
