package de.fenvevia.secure;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.List;

import de.fenvevia.secure.SecureConfig.SecureConfigData;
import net.minecraft.client.main.Main;

/** Hands commands to the stand-in host, as typed at its start, and reads back what it prints. */
final class Host {
	static String run(String... commands) throws IOException {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Main.run(new BufferedReader(new StringReader(String.join("\n", commands))), new PrintStream(printed, true));
		return printed.toString();
	}

	static List<Object> settings() {
		return List.of(SecureConfigData.isStreamerMode(), SecureConfigData.isFilterWordsEnabled(),
				SecureConfigData.isHideAllMessages(), SecureConfigData.isDisableSpecialChars(), SecureConfigData.getFilterWords());
	}
}
