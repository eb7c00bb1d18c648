/*
 * Plain-text checks on chat lines: a whitelist test for characters outside letters, digits and
 * common punctuation, and extraction of the "<Name>" prefix.
 */
package de.fenvevia.secure;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class TextUtils {
    public static boolean containsSpecialCharacters(String input) {
        // The whole string must match the allowed set, so "héllo" returns true and an empty string
        // returns false.
        return !input.matches("[a-zA-Z0-9 .,!?@\"'():\\[\\]{}<>_\\-+=/\\\\]*");
    }

    public static String extractSender(class_2561 message) {
        String raw = message.getString().trim();
        if (raw.startsWith("<")) {
            int endIndex = raw.indexOf(">");
            // Requires at least one character between the brackets: "<Player> hi" gives "Player",
            // while "<>" or text with no ">" gives "".
            if (endIndex > 1) {
                return raw.substring(1, endIndex).trim();
            }
        }
        return "";
    }
}
