package de.fenvevia.secure;

import static de.fenvevia.secure.Host.run;
import static de.fenvevia.secure.Host.settings;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import de.fenvevia.secure.SecureConfig.SecureConfigData;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ChatTweaksSecureTest {
	private static String log;
	private static List<Object> loadedWithoutFile;

	@BeforeAll
	static void start() throws Exception {
		// Without a file the settings load as the defaults the first test expects.
		Files.deleteIfExists(Path.of("config/secureconfig.json"));
		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			Main.start();
		} finally {
			// Restored even if start throws.
			System.setErr(err);
		}
		log = logged.toString();
		loadedWithoutFile = settings();
	}

	@BeforeEach
	void reset() {
		// With no player and no screen, O opens nothing until a test joins.
		class_310.method_1551().field_1724 = null;
		class_310.method_1551().method_1507(null);
		SecureConfigData.setStreamerMode(false);
		SecureConfigData.setFilterWordsEnabled(false);
		SecureConfigData.setHideAllMessages(false);
		SecureConfigData.setDisableSpecialChars(false);
		SecureConfigData.setFilterWords(List.of());
	}

	@Test
	void startRunsBothEntrypointsAndOInAWorldOpensTheSettings() throws IOException {
		assertTrue(log.contains("INFO chattweakssecure - Hello Fabric world!"));
		class_304 key = KeyBindingHelper.BINDINGS.get(0);
		assertEquals(List.of("Open Secure Menu", GLFW.GLFW_KEY_O, "category.chattweakssecure"), List.of(key.name, key.code, key.category));
		assertEquals(List.of(false, false, false, false, List.of()), loadedWithoutFile);

		assertEquals("no screen\n", run("key O", "render"));
		run("join", "key O");
		assertInstanceOf(SecureConfig.class, class_310.method_1551().screen);
	}

	@Test
	void secureModeAndFilterWordsShowTheirOptionsAndTheExclusiveBoxesUncheckEachOther() throws IOException {
		// With Secure Mode off only it and Done show; the title centres on 160 in the 320-wide
		// window.
		assertEquals("ChatTweaks - Secure Config @ 160,20\n[ ] Secure Mode @ 60,70\nDone @ 60,200\n", run("join", "key O", "render"));

		// Secure Mode, then Hide All Messages, then Filter Words
		String shown = run("click 70 75", "click 90 135", "click 90 105", "render");
		// Checking Filter Words unchecked Hide All and pushed it to 190, below the word field and
		// the special-character box.
		assertTrue(shown.contains("[x] Filter Words @ 80,100\n"));
		assertTrue(shown.contains("[ ] Hide All Messages @ 80,190\n"));
		assertTrue(shown.contains("[ ] Disable Special Characters @ 100,160\n"));
		assertTrue(shown.contains("\n @ 100,130\n"));

		// Hide All, clicked at 190, unchecks Filter Words, hides its options and returns to 130.
		shown = run("click 90 195", "render");
		assertTrue(shown.contains("[ ] Filter Words @ 80,100\n[x] Hide All Messages @ 80,130\n"));
		assertFalse(shown.contains("Disable Special Characters") || shown.contains(" @ 100,130"));

		// Rechecking Secure Mode restores the sub-options with Hide All still checked.
		assertFalse(run("click 70 75", "render").contains("Hide All Messages"));
		assertTrue(run("click 70 75", "render").contains("[x] Hide All Messages @ 80,130\n"));
	}

	@Test
	void eachTypedCharacterSavesTheParsedWordList() throws IOException {
		SecureConfigData.setStreamerMode(true);
		SecureConfigData.setFilterWordsEnabled(true);
		// The word field sits at 100,130; each typed character saves the text split at commas,
		// trimmed, with blank pieces dropped.
		run("join", "key O", "click 110 135", "type foo, , ba");
		assertEquals(List.of("foo", "ba"), SecureConfigData.getFilterWords());
		run("type r");
		assertEquals(List.of("foo", "bar"), SecureConfigData.getFilterWords());

		SecureConfigData.setFilterWords(List.of());
		// O rebuilds the menu from the cleared list, so the field holds only commas and spaces and
		// the list ends empty.
		run("key O", "click 110 135", "type , ,");
		assertEquals(List.of(), SecureConfigData.getFilterWords());
	}

	@Test
	void disableSpecialCharactersSavesAtOnceAndDoneSavesEveryBoxAndCloses() throws IOException {
		// Secure Mode, Filter Words, then Disable Special Characters
		run("join", "key O", "click 70 75", "click 90 105", "click 110 165");
		// Only the special-character box saved at once.
		assertEquals(List.of(false, false, false, true, List.of()), settings());

		// Secure Mode again hides the other boxes; then Done
		run("click 70 75", "click 100 215");
		// Done saved each box as it stood, with Secure Mode unchecked again.
		assertEquals(List.of(false, true, false, true, List.of()), settings());
		assertEquals("no screen\n", run("render"));
	}

	@Test
	void theWheelScrollsTheContentWithinItsHeightAndDoneStaysPinned() throws IOException {
		SecureConfigData.setStreamerMode(true);
		SecureConfigData.setFilterWordsEnabled(true);
		// A scroll of -100 moves the content up only 80: Secure Mode from 70 to -10, Hide All from
		// 190 to 110.
		String down = run("join", "key O", "scroll 160 120 -100", "render");
		assertTrue(down.contains("[x] Secure Mode @ 60,-10\n") && down.contains("Hide All Messages @ 80,110\n"));
		// Done stays put and is drawn once.
		assertTrue(down.endsWith("\nDone @ 60,200\n") && down.indexOf("Done") == down.lastIndexOf("Done"));
		assertTrue(run("scroll 160 120 100", "render").contains("[x] Secure Mode @ 60,70\n"));

		SecureConfigData.setStreamerMode(false);
		// With Secure Mode off the shorter content does not scroll.
		assertTrue(run("key O", "scroll 160 120 -100", "render").contains("[ ] Secure Mode @ 60,70\n"));
	}

	@Test
	void secureModeHidesPlayerLinesOnlyAndHideAllHidesEachOfThem() throws IOException {
		assertEquals("[chat] <Bob> hi\n", run("chat <Bob> hi"));
		SecureConfigData.setStreamerMode(true);
		// Secure Mode alone hides nothing.
		assertEquals("[chat] <Bob> hi\n", run("chat <Bob> hi"));
		SecureConfigData.setHideAllMessages(true);
		// Hide All hides player lines from both channels, but not lines without a name in angle
		// brackets, nor one with an empty name.
		assertEquals("[hidden] <Bob> hi\n[hidden] <Bob> hi\n[chat] Server restarts\n[chat] <> hi\n",
				run("chat <Bob> hi", "game <Bob> hi", "game Server restarts", "chat <> hi"));
	}

	@Test
	void filterWordsHideLinesHoldingAWordInAnyCaseOrSpecialCharacters() throws IOException {
		SecureConfigData.setStreamerMode(true);
		SecureConfigData.setFilterWordsEnabled(true);
		SecureConfigData.setFilterWords(List.of("Secret"));
		// Matching ignores case.
		assertEquals("[hidden] <Bob> my SECRET\n[chat] <Bob> 50% off\n", run("chat <Bob> my SECRET", "chat <Bob> 50% off"));
		SecureConfigData.setDisableSpecialChars(true);
		// 50% off is now hidden, yet hi! still shows.
		assertEquals("[hidden] <Bob> 50% off\n[chat] <Bob> hi!\n", run("chat <Bob> 50% off", "chat <Bob> hi!"));
		SecureConfigData.setFilterWordsEnabled(false);
		// The special-character check needs Filter Words on.
		assertEquals("[chat] <Bob> 50% off\n", run("chat <Bob> 50% off"));
	}
}
