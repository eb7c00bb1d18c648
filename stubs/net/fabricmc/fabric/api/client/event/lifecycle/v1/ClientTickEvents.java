// Stand-in for Fabric API's ClientTickEvents (stubs/ is not the real Fabric API).
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientTickEvents {
	/** The stand-in host runs every listener at the end of each client tick. */
	public static final Event<EndTick> END_CLIENT_TICK = new Event<>();

	public interface EndTick {
		void onEndTick(class_310 client);
	}
}
