// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/** Starts the server in the current folder with the jars in plugins/ and reads the console from standard input. */
public class Main {

	/**
	 * The arguments are ignored; the real launcher parses server options from them.
	 */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		CraftServer server = new CraftServer(out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (int i = 0; jars != null && i < jars.length; i++) {
			server.loadPlugin(jars[i]);
		}
		out.println("Done! Type a console line, or stop.");
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line);
				}
			} catch (Exception e) {
				e.printStackTrace(out);
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		long nextTick = System.currentTimeMillis();
		long readAt = 0;
		while (server.isRunning()) {
			long now = System.currentTimeMillis();
			if (now >= nextTick) {
				server.tick();
				nextTick += 50;
			}
			String line = now >= readAt ? lines.poll() : null;
			if (line == null) {
				Thread.sleep(5);
			} else if (line.startsWith("!wait ")) {
				// A "!wait N" line, which the real console lacks, holds off reading further lines
				// for N seconds while ticks go on.
				readAt = now + (long) (Double.parseDouble(line.substring(6).trim()) * 1000);
			} else {
				out.println("> " + line);
				server.console(line);
			}
		}
		System.exit(0);
	}
}
