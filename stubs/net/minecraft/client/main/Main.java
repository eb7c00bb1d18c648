// Stand-in start for the game with Fabric Loader (stubs/ is not the game): it runs the entrypoints
// named in fabric.mod.json, then hands the mod one command a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class Main {
	public static void main(String[] args) throws Exception {
		start();
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
	}

	public static void start() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
		// The window is fixed at 320 by 240 here; the game takes its size from its window.
		new class_310(320, 240);
	}

	private static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}

	public static void run(BufferedReader in, PrintStream out) throws IOException {
		class_310 client = class_310.method_1551();
		for (String line; (line = in.readLine()) != null; ) {
			String[] command = line.split(" ", 2);
			String rest = command.length > 1 ? command[1] : "";
			String[] words = rest.split(" ");
			class_437 screen = client.screen;
			if (screen == null && command[0].matches("click|type|scroll|render")) {
				out.println("no screen");
				continue;
			}
			switch (command[0]) {
				case "join" -> client.field_1724 = new Object();
				case "key" -> {
					// GLFW's code of a letter key is the letter's capital in ASCII.
					for (class_304 binding : KeyBindingHelper.BINDINGS) if (binding.code == Character.toUpperCase(rest.charAt(0))) binding.press();
					// Unlike Fabric API, which fires this at the end of every client tick, this
					// host fires it only after a key command.
					for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(client);
				}
				case "click" -> screen.click(Double.parseDouble(words[0]), Double.parseDouble(words[1]));
				case "type" -> rest.chars().forEach(c -> screen.type((char) c));
				case "scroll" -> screen.method_25401(Double.parseDouble(words[0]), Double.parseDouble(words[1]), 0, Double.parseDouble(words[2]));
				case "render" -> {
					class_332 context = new class_332();
					screen.method_25394(context, 0, 0, 0);
					context.drawn.forEach(out::println);
				}
				case "chat" -> show(out, rest, ClientReceiveMessageEvents.ALLOW_CHAT.listeners.stream().allMatch(listener ->
						listener.allowReceiveChatMessage(class_2561.method_30163(rest), null, new GameProfile(), new class_2556.class_7602(), Instant.now())));
				case "game" -> show(out, rest, ClientReceiveMessageEvents.ALLOW_GAME.listeners.stream().allMatch(listener ->
						listener.allowReceiveGameMessage(class_2561.method_30163(rest), false)));
				default -> out.println("unknown command: " + line);
			}
		}
	}

	private static void show(PrintStream out, String text, boolean shown) {
		out.println((shown ? "[chat] " : "[hidden] ") + text);
	}
}
