package de.elranix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/**
 * The stand-in server in the tests' working directory (target/server), with SkyPvP loaded from target/classes
 * in a class loader of its own, as the server loads a plugin jar.
 */
class TestServer {

	final ByteArrayOutputStream bytes;
	final CraftServer server;
	private int read;

	TestServer(ByteArrayOutputStream bytes) {
		this.bytes = bytes;
		server = new CraftServer(new PrintStream(bytes, true));
		server.loadPlugin(new File("../classes"));
	}

	/** A server with no plugin files but a spawn at 0 64 0 in the world. */
	static TestServer start() {
		try {
			if (Files.exists(Paths.get("plugins"))) {
				try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
					files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
				}
			}
			Files.createDirectories(Paths.get("plugins/SkyPvP"));
			Files.write(Paths.get("plugins/SkyPvP/locations.yml"), "spawn: {x: 0.0, y: 64.0, z: 0.0, world: world}".getBytes());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return new TestServer(new ByteArrayOutputStream());
	}

	/** Stops this server and starts another on the same files. */
	TestServer restart() {
		server.shutdown();
		TestServer next = new TestServer(bytes);
		next.read = read;
		return next;
	}

	/** Runs console lines and returns what was printed since the last call. */
	String run(String... lines) {
		for (String line : lines) {
			server.console(line);
		}
		String all = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		String output = all.substring(read);
		read = all.length();
		return output;
	}

	/** Lets the given number of seconds pass on the server and returns what was printed. */
	String seconds(int seconds) {
		for (int i = 0; i < seconds * 20; i++) {
			server.tick();
		}
		return run();
	}

	static String file(String path) {
		try {
			return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}
}
