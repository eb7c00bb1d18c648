package de.fenvevia.secure;

import static de.fenvevia.secure.Host.settings;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Runs in a JVM of its own: the file is written before the settings load. */
class EmptySettingsFileTest {
	String written() {
		return "";
	}

	@Test
	void anUnreadableFileGivesTheDefaults() throws Exception {
		Files.createDirectories(Path.of("config"));
		Files.writeString(Path.of("config/secureconfig.json"), written());
		assertEquals(List.of(false, false, false, false, List.of()), settings());
	}
}
