// Stand-in for Minecraft's TextFieldWidget (stubs/ is not the game): drawn as its text.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
	private String text = "";
	private int maxLength = 32;
	private Consumer<String> listener;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
	}

	/**
	 * Unlike the game's field, this skips truncation and the change listener.
	 */
	public void method_1852(String text) {
		this.text = text;
	}

	public void method_1863(Consumer<String> listener) {
		this.listener = listener;
	}

	@Override
	void type(char c) {
		if (text.length() >= maxLength) return;
		text += c;
		if (listener != null) listener.accept(text);
	}

	@Override
	String label() {
		return text;
	}
}
