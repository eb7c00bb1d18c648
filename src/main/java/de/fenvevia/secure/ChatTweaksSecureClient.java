/*
 * Client-side setup: registers a key binding on O that opens the settings screen, and hooks
 * incoming chat and game messages so that some can be suppressed. Both message hooks share
 * shouldHide, which reads the static settings in SecureConfigData on every message, so changes
 * made on the screen apply to the next message without registering anything again.
 */
package de.fenvevia.secure;

import de.fenvevia.secure.SecureConfig.SecureConfigData;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ChatTweaksSecureClient implements ClientModInitializer {
	private static class_304 openSecureGuiKey;

	@Override
	public void onInitializeClient() {
		openSecureGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"Open Secure Menu",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_O,
				"category.chattweakssecure"
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Repeats while the binding reports a pending press; a parentless settings screen
			// opens only when client.field_1724 is non-null.
			while (openSecureGuiKey.method_1436()) {
				if (client.field_1724 != null) {
					client.method_1507(new SecureConfig(null));
				}
			}
		});

		// A message shows only when every listener returns true.
		ClientReceiveMessageEvents.ALLOW_CHAT.register((message, signedMessage, sender, params, receptionTimestamp) -> !shouldHide(message));
		ClientReceiveMessageEvents.ALLOW_GAME.register((message, overlay) -> !shouldHide(message));
	}

	/** Only "<Name> text" lines are hidden, and only in Secure Mode. */
	private static boolean shouldHide(class_2561 message) {
		// Lines without a "<Name>" prefix always pass, even in Secure Mode; for example, "<Player>
		// hi" yields sender "Player" and goes on to the checks below.
		if (!SecureConfigData.isStreamerMode() || TextUtils.extractSender(message).isEmpty()) return false;
		// Hide-all is checked before word filtering, so it wins when both flags are set.
		if (SecureConfigData.isHideAllMessages()) return true;
		if (!SecureConfigData.isFilterWordsEnabled()) return false;
		String text = message.getString();
		// Matching is a case-insensitive substring test, so the filter word "cat" also hides
		// "Concatenate".
		String lowerText = text.toLowerCase();
		for (String word : SecureConfigData.getFilterWords()) {
			if (lowerText.contains(word.toLowerCase())) return true;
		}
		// Special characters are tested only when no filter word matched and filtering is enabled,
		// because the earlier return skips this when filtering is off.
		return SecureConfigData.isDisableSpecialChars() && TextUtils.containsSpecialCharacters(text);
	}
}
