package de.fenvevia.secure;

/** The same start as EmptySettingsFileTest, with a truncated file. */
class MalformedSettingsFileTest extends EmptySettingsFileTest {
	@Override
	String written() {
		return "{\"streamerMode\": tru";
	}
}
