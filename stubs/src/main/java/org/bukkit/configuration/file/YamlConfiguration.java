// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Reads and writes through SnakeYAML, as the real one; an ItemStack is kept as a map tagged "==". */
public class YamlConfiguration extends FileConfiguration {

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(convert(map, true));
	}

	@SuppressWarnings("unchecked")
	public void loadFromString(String contents) {
		// Bad YAML throws SnakeYAML's own exception, uncaught by loadConfiguration, which in the
		// real API logs it instead.
		Object loaded = new Yaml().load(contents);
		map = loaded instanceof Map ? (Map<String, Object>) convert(loaded, false) : new LinkedHashMap<>();
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (file.exists()) {
				config.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			System.err.println("Cannot load " + file + ": " + e);
		}
		return config;
	}

	@SuppressWarnings("unchecked")
	private static Object convert(Object value, boolean saving) {
		if (saving && value instanceof ItemStack) {
			Map<String, Object> tagged = new LinkedHashMap<>();
			tagged.put("==", "org.bukkit.inventory.ItemStack");
			tagged.putAll(((ItemStack) value).serialize());
			value = tagged;
		}
		if (value instanceof Map) {
			Map<String, Object> copy = new LinkedHashMap<>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				copy.put(String.valueOf(entry.getKey()), convert(entry.getValue(), saving));
			}
			// Any map with a "==" key becomes an ItemStack, while the real loader builds whichever
			// class that key names.
			return !saving && copy.containsKey("==") ? ItemStack.deserialize(copy) : copy;
		}
		if (value instanceof List) {
			List<Object> copy = new ArrayList<>();
			for (Object item : (List<Object>) value) {
				copy.add(convert(item, saving));
			}
			return copy;
		}
		return value;
	}
}
