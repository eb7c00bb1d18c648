// Stand-in for Minecraft's MinecraftClient (stubs/ is not the game): a window size, a player and the open screen.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	/** The player, null until a world is joined. */
	public Object field_1724;
	public class_437 screen;
	final class_327 textRenderer = new class_327();
	private final int width;
	private final int height;

	public class_310(int width, int height) {
		this.width = width;
		this.height = height;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen != null) screen.init(this, width, height);
	}
}
