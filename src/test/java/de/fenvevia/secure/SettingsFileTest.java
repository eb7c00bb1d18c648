/*
 * Writes a settings file missing two options before the host starts, checks that its values load
 * and the missing ones default to false, then that one checkbox click rewrites the file as
 * indented JSON holding every option.
 */
package de.fenvevia.secure;

import static de.fenvevia.secure.Host.run;
import static de.fenvevia.secure.Host.settings;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** Runs in a JVM of its own: the file is written before the settings load. */
class SettingsFileTest {
	private static final Path FILE = Path.of("config/secureconfig.json");

	@Test
	void theFileIsReadBackAtStartAndRewrittenAsPrettyJson() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "{\"streamerMode\":true,\"filterWordsEnabled\":true,\"filterWords\":[\"foo\"]}");
		Main.start();
		// Disable Special Characters shows at 100,160 because Secure Mode and Filter Words loaded
		// as on.
		run("join", "key O", "click 110 165");
		assertEquals(List.of(true, true, false, true, List.of("foo")), settings());
		assertEquals("""
				{
				  "streamerMode": true,
				  "filterWordsEnabled": true,
				  "hideAllMessages": false,
				  "disableSpecialChars": true,
				  "filterWords": [
				    "foo"
				  ]
				}""", Files.readString(FILE));
	}
}
