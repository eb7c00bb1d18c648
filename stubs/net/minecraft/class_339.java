// Stand-in for Minecraft's ClickableWidget (stubs/ is not the game): a box that draws its label and takes clicks.
package net.minecraft;

public abstract class class_339 {
	/** A hidden widget neither draws nor takes clicks. */
	public boolean field_22764 = true;
	private int x;
	private int y;
	int width;
	int height;
	private final class_2561 message;

	class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void method_48229(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		if (field_22764) context.text(label(), x, y);
	}

	String label() {
		return message.getString();
	}

	boolean isMouseOver(double mouseX, double mouseY) {
		return field_22764 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	/** What a click does. */
	public void method_25306() {
	}

	void type(char c) {
	}
}
