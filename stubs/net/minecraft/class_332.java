// Stand-in for Minecraft's DrawContext (stubs/ is not the game): records each drawn text as "TEXT @ X,Y".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();
	private final class_4587 matrices = new class_4587();

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		text(text.getString(), centerX, y);
	}

	public class_4587 method_51448() {
		return matrices;
	}

	void text(String text, int x, int y) {
		drawn.add(text + " @ " + (x + (int) matrices.x) + "," + (y + (int) matrices.y));
	}
}
