// Stand-in for Minecraft's KeyBinding (stubs/ is not the game).
package net.minecraft;

public class class_304 {
	public final String name;
	public final int code;
	public final String category;
	private int presses;

	public class_304(String name, class_3675.class_307 type, int code, String category) {
		this.name = name;
		this.code = code;
		this.category = category;
	}

	/** True once for each press not yet taken. */
	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	public void press() {
		presses++;
	}
}
