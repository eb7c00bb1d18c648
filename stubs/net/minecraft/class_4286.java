// Stand-in for Minecraft's CheckboxWidget (stubs/ is not the game): drawn as "[x] Label" or "[ ] Label".
package net.minecraft;

public class class_4286 extends class_339 {
	private boolean checked;
	private final class_8930 callback;

	private class_4286(int x, int y, int maxWidth, class_2561 message, class_327 textRenderer, boolean checked, class_8930 callback) {
		super(x, y, maxWidth, 20, message);
		this.checked = checked;
		this.callback = callback;
	}

	public boolean method_20372() {
		return checked;
	}

	@Override
	public void method_25306() {
		checked = !checked;
		callback.onValueChange(this, checked);
	}

	@Override
	String label() {
		return (checked ? "[x] " : "[ ] ") + super.label();
	}

	public interface class_8930 {
		void onValueChange(class_4286 checkbox, boolean checked);
	}
}
