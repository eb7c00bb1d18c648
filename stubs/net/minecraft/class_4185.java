// Stand-in for Minecraft's ButtonWidget (stubs/ is not the game): a click runs its action.
package net.minecraft;

public class class_4185 extends class_339 {
	private final PressAction action;

	private class_4185(class_2561 message, PressAction action) {
		super(0, 0, 150, 20, message);
		this.action = action;
	}

	public static Builder method_46430(class_2561 message, PressAction action) {
		return new Builder(new class_4185(message, action));
	}

	@Override
	public void method_25306() {
		action.onPress(this);
	}

	public interface PressAction {
		void onPress(class_4185 button);
	}

	public record Builder(class_4185 button) {
		public Builder method_46433(int x, int y) {
			button.method_48229(x, y);
			return this;
		}

		public Builder method_46437(int width, int height) {
			button.width = width;
			button.height = height;
			return this;
		}

		/**
		 * Gives the same held button on every call, unlike Minecraft, which builds a new button
		 * each time.
		 */
		public class_4185 method_46431() {
			return button;
		}
	}
}
