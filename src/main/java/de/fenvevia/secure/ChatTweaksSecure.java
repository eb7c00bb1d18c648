/*
 * Entry point that runs on both client and server; on initialization it only writes an info line
 * through a logger named after the mod id.
 */
package de.fenvevia.secure;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatTweaksSecure implements ModInitializer {
	public static final String MOD_ID = "chattweakssecure";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
