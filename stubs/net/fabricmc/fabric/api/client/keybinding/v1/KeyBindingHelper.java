// Stand-in for Fabric API's KeyBindingHelper (stubs/ is not the real Fabric API).
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
	/** The bindings that the stand-in host presses. */
	public static final List<class_304> BINDINGS = new ArrayList<>();

	public static class_304 registerKeyBinding(class_304 keyBinding) {
		BINDINGS.add(keyBinding);
		return keyBinding;
	}
}
