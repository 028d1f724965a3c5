// Stand-in for PermissionsEx 1.23 (only what SkyPvP calls); the real plugin replaces it.
package ru.tehkode.permissions.bukkit;

import java.io.File;
import java.util.Collections;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;
import org.bukkit.plugin.java.JavaPlugin;

/** Users and groups in plugins/PermissionsEx/permissions.yml, saved on every change; the command pex. */
public class PermissionsEx extends JavaPlugin {

	private static File file;
	private static FileConfiguration data;

	public PermissionsEx() {
		file = new File(getDataFolder(), "permissions.yml");
		data = YamlConfiguration.loadConfiguration(file);
	}

	@Override
	public void onEnable() {
		getCommand("pex").setExecutor(this);
	}

	public static PermissionUser getUser(Player player) {
		return getUser(player.getName());
	}

	public static PermissionUser getUser(String name) {
		return new PermissionUser(name, data, file);
	}

	/** pex user <name> group set <group> and pex user <name> add <permission>. */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 5 && args[0].equals("user") && args[2].equals("group") && args[3].equals("set")) {
			getUser(args[1]).setParentsIdentifier(Collections.singletonList(args[4]));
			sender.sendMessage("User " + args[1] + " is now in group " + args[4]);
		} else if (args.length == 4 && args[0].equals("user") && args[2].equals("add")) {
			getUser(args[1]).addPermission(args[3]);
			sender.sendMessage("Permission " + args[3] + " added to " + args[1]);
		} else {
			sender.sendMessage("pex user <name> group set <group> | pex user <name> add <permission>");
		}
		return true;
	}
}
