// Stand-in for Minecraft's Screen (stubs/ is not the game): draws its drawable children and hands them clicks and typing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	private final List<class_339> children = new ArrayList<>();
	private final List<class_339> drawables = new ArrayList<>();
	private class_339 focused;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	void init(class_310 client, int width, int height) {
		field_22789 = width;
		field_22790 = height;
		field_22793 = client.textRenderer;
		children.clear();
		drawables.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_339 drawable : drawables) drawable.method_25394(context, mouseX, mouseY, delta);
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
	}

	protected <T extends class_339> T method_25429(T child) {
		children.add(child);
		return child;
	}

	protected <T extends class_339> T method_37063(T child) {
		drawables.add(child);
		return method_25429(child);
	}

	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		return false;
	}

	/** A left click goes to the child under the mouse, which takes the focus. */
	public void click(double mouseX, double mouseY) {
		for (class_339 child : children) {
			if (child.isMouseOver(mouseX, mouseY)) {
				focused = child;
				child.method_25306();
				return;
			}
		}
	}

	public void type(char c) {
		if (focused != null) focused.type(c);
	}
}
