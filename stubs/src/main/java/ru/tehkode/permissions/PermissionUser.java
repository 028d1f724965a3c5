// Stand-in for PermissionsEx 1.23 (only what SkyPvP calls); the real plugin replaces it.
package ru.tehkode.permissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

/** A user's entry in permissions.yml: users.<name>.group and users.<name>.permissions. */
public class PermissionUser {

	private final String name;
	private final FileConfiguration data;
	private final File file;

	public PermissionUser(String name, FileConfiguration data, File file) {
		this.name = name.toLowerCase();
		this.data = data;
		this.file = file;
	}

	@SuppressWarnings("unchecked")
	private List<String> list(String path) {
		Object list = data.get(path);
		return list instanceof List ? new ArrayList<>((List<String>) list) : new ArrayList<>();
	}

	private void change(String key, String value, boolean add) {
		List<String> list = list("users." + name + "." + key);
		list.remove(value);
		if (add) {
			list.add(value);
		}
		save(key, list);
	}

	private void save(String key, List<String> list) {
		data.set("users." + name + "." + key, list);
		try {
			data.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** A user without a group is in "default". */
	public List<String> getParentIdentifiers() {
		List<String> groups = list("users." + name + ".group");
		// PermissionsEx itself picks the default group by its default flag, not by the name
		// default.
		return groups.isEmpty() ? new ArrayList<>(Collections.singletonList("default")) : groups;
	}

	public boolean inGroup(String groupName) {
		for (String group : getParentIdentifiers()) {
			if (group.equalsIgnoreCase(groupName)) {
				return true;
			}
		}
		return false;
	}

	public void addGroup(String groupName) {
		change("group", groupName, true);
	}

	public void removeGroup(String groupName) {
		change("group", groupName, false);
	}

	public void setParentsIdentifier(List<String> parentNames) {
		save("group", new ArrayList<>(parentNames));
	}

	public void addPermission(String permission) {
		change("permissions", permission, true);
	}

	public boolean has(String permission) {
		List<String> granted = list("users." + name + ".permissions");
		for (String group : getParentIdentifiers()) {
			granted.addAll(list("groups." + group + ".permissions"));
		}
		// Only an exact node or * matches here; PermissionsEx also resolves wildcard nodes such as
		// a.*, negated nodes and group inheritance.
		return granted.contains(permission) || granted.contains("*");
	}
}
