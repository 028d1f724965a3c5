/*
 * Plugin entry point: on enable it publishes itself through the static plugin and instance fields,
 * links each chat command to an executor and each listener to the server's event bus, then writes
 * default messages into config.yml and caches the values other classes read. The order in onEnable
 * matters, because loadStrings reads keys that only the defaults from loadConfig guarantee to
 * exist. Other classes reach the shared values through static fields such as wartung, pr, noperms
 * and maxplayers rather than through an instance.
 */
package de.elranix.main;

import de.elranix.cmds.CMDBan;
import de.elranix.cmds.CMDBroadcast;
import de.elranix.cmds.CMDBuild;
import de.elranix.cmds.CMDCC;
import de.elranix.cmds.CMDClear;
import de.elranix.cmds.CMDCoins;
import de.elranix.cmds.CMDEc;
import de.elranix.cmds.CMDGlobalMute;
import de.elranix.cmds.CMDGm;
import de.elranix.cmds.CMDHeal;
import de.elranix.cmds.CMDHelp;
import de.elranix.cmds.CMDJa;
import de.elranix.cmds.CMDKick;
import de.elranix.cmds.CMDKit;
import de.elranix.cmds.CMDMsg;
import de.elranix.cmds.CMDNein;
import de.elranix.cmds.CMDPing;
import de.elranix.cmds.CMDResetStats;
import de.elranix.cmds.CMDSetSpawn;
import de.elranix.cmds.CMDSetgroup;
import de.elranix.cmds.CMDShop;
import de.elranix.cmds.CMDSkyPvP;
import de.elranix.cmds.CMDSpawn;
import de.elranix.cmds.CMDStats;
import de.elranix.cmds.CMDTeamchat;
import de.elranix.cmds.CMDTp;
import de.elranix.cmds.CMDTs;
import de.elranix.cmds.CMDUnban;
import de.elranix.cmds.CMDVotekick;
import de.elranix.cmds.CMDWartungen;
import de.elranix.cmds.CMDYt;
import de.elranix.listener.BuildListener;
import de.elranix.listener.ChatListener;
import de.elranix.listener.DeathListener;
import de.elranix.listener.FreeSignsListener;
import de.elranix.listener.InteractListener;
import de.elranix.listener.JoinListener;
import de.elranix.listener.Motd;
import de.elranix.listener.QuitListener;
import de.elranix.listener.ShopInventory;
import de.elranix.utils.KitInventory;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Implements Listener so that register can pass this object to registerEvents.
 */
public class Main extends JavaPlugin implements Listener{

	Integer counter;
	
	int time = 301;
	
	/**
	 * Maintenance flag shared as a static. loadConfig sets it from wartung-status, and it is false
	 * when that key is absent.
	 */
	public static boolean wartung = false;
	
	public boolean muted = false;
	
	public static Main plugin;
	public static Main instance;
	
	/**
	 * Filled by loadStrings from config.yml. They are null until it runs, so anything that reads
	 * them earlier sees null.
	 */
	public static String pr;
	public static String servername;
	public static String noperms;
	public static String wartungen;
	public static int subs;
	public static int maxplayers;
	
	/**
	 * This fixed prefix does not come from the config. nopermissions is built from it once at
	 * class load, unlike noperms, which uses the configured prefix.
	 */
	public static String prefix = "§b§lSkyPvP §8➥ ";
	public static String nopermissions = (prefix + "§7Dazu hast du keine Rechte!");
	
	@Override
	public void onEnable() {
		// Set before register runs, so code in the executors and listeners created there can
		// already reach the plugin through these static fields.
		plugin = this;
		instance = this;
		Bukkit.getConsoleSender().sendMessage("###########################");
		Bukkit.getConsoleSender().sendMessage("§bDeveloper §8» §eexampledev");
		Bukkit.getConsoleSender().sendMessage("§7Status: §aPlugin aktiv!");
		Bukkit.getConsoleSender().sendMessage("###########################");
		// loadConfig must run before loadStrings. Otherwise getString on a fresh server returns
		// null for prefix, and replaceAll on that null fails.
		register();
		loadConfig();
		loadStrings();
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("###########################");
		Bukkit.getConsoleSender().sendMessage("§bDeveloper §8» §eexampledev");
		Bukkit.getConsoleSender().sendMessage("§7Status: §aPlugin §cinaktiv!");
		Bukkit.getConsoleSender().sendMessage("###########################");
	}
	
	/**
	 * Each name passed to getCommand must be declared in the plugin description, because
	 * getCommand yields null for unknown names and setExecutor would then throw.
	 */
	private void register() {
		
		//Commands
		getCommand("ping").setExecutor(new CMDPing());
		getCommand("setspawn").setExecutor(new CMDSetSpawn());
		getCommand("spawn").setExecutor(new CMDSpawn());
		getCommand("build").setExecutor(new CMDBuild());
		getCommand("cc").setExecutor(new CMDCC());
		getCommand("kit").setExecutor(new CMDKit());
		getCommand("globalmute").setExecutor(new CMDGlobalMute());
		getCommand("setgroup").setExecutor(new CMDSetgroup());
		getCommand("gm").setExecutor(new CMDGm());
		getCommand("heal").setExecutor(new CMDHeal());
		getCommand("ban").setExecutor(new CMDBan());
		getCommand("unban").setExecutor(new CMDUnban());
		getCommand("shop").setExecutor(new CMDShop());
		getCommand("coins").setExecutor(new CMDCoins());
		getCommand("clear").setExecutor(new CMDClear());
		getCommand("help").setExecutor(new CMDHelp());
		getCommand("kick").setExecutor(new CMDKick());
		getCommand("ja").setExecutor(new CMDJa());
		getCommand("nein").setExecutor(new CMDNein());
		getCommand("votekick").setExecutor(new CMDVotekick());
		getCommand("ts").setExecutor(new CMDTs());
		getCommand("yt").setExecutor(new CMDYt());
		getCommand("tp").setExecutor(new CMDTp());
		getCommand("tc").setExecutor(new CMDTeamchat());
		getCommand("resetstats").setExecutor(new CMDResetStats());
		getCommand("msg").setExecutor(new CMDMsg());
		// /r gets its own CMDMsg object, separate from the one behind /msg, so instance fields are
		// not shared between the two commands.
		getCommand("r").setExecutor(new CMDMsg());
		getCommand("ec").setExecutor(new CMDEc());
		getCommand("bc").setExecutor(new CMDBroadcast());
		getCommand("wartung").setExecutor(new CMDWartungen());
		getCommand("stats").setExecutor(new CMDStats());
		getCommand("skypvp").setExecutor(new CMDSkyPvP());
		
		//Listeners
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getServer().getPluginManager().registerEvents(new QuitListener(), this);
		getServer().getPluginManager().registerEvents(new DeathListener(), this);
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
		getServer().getPluginManager().registerEvents(new BuildListener(), this);
		getServer().getPluginManager().registerEvents(new ShopInventory(), this);
		// This second CMDGlobalMute object is distinct from the /globalmute executor above; only
		// this one receives events.
		getServer().getPluginManager().registerEvents(new CMDGlobalMute(), this);
		getServer().getPluginManager().registerEvents(new FreeSignsListener(), this);
		getServer().getPluginManager().registerEvents(new KitInventory(), this);
		getServer().getPluginManager().registerEvents(new InteractListener(), this);
		
		getServer().getPluginManager().registerEvents(new Motd(), this);
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * addDefault only supplies values for missing keys. copyDefaults(true) copies them into the
	 * live config, saveConfig writes them to config.yml and reloadConfig rereads the file, so
	 * after this every key below exists while values already in the file are kept.
	 */
	private void loadConfig() {
		getConfig().addDefault("prefix", "&8➥ &6&lSky&e&lP&6&lv&e&lP &8▏ ");
		getConfig().addDefault("nopermissions", "§7Du hast keine Rechte dafür!");
		getConfig().addDefault("server-ip", "DEINSERVER");
		getConfig().addDefault("teamspeak", "DEINSERVER.NET");
		getConfig().addDefault("wartungen", "§c§lWARTUNGEN!");
		getConfig().addDefault("actionbar", "&7Willkommen, &e%player%&7! &7Wir wünschen viel Spaß!");
		getConfig().addDefault("setgroup", "&7Der Spieler &e%player% &7wurde in die Gruppe &c%gruppe% &7gesetzt.");
		getConfig().addDefault("unknown-cmd", "&7Dieser Befehl existiert leider nicht.");
		getConfig().addDefault("setgroup-kick", "&7Du hast ein Rang-Upgrade erhalten!\n&7Dein neuer Rang ist: &e%gruppe%\n&7\n&7Viel Spaß weiterhin auf &e%server%&7!");
		getConfig().addDefault("ban-kick-noreason", "&7Du wurdest vom Server gebannt!\nGrund: &e/\n&7\n &7Bitte wende dich an einem &4Admin oder einem &cSrMod &7für eine Entbannung!");
		getConfig().addDefault("ban-rejoin", "&7Du wurdest vom Server gebannt!\nDu wurdest zu unrecht gebannt?\n&7\nBitte wende dich dann an einen &4Admin &7oder einen &cSrMod&7!");
		getConfig().addDefault("ban-successfully", "&7Du hast den Spieler &e%player% &7erfolgreich gebannt!");
		getConfig().addDefault("unban-successfully", "&7Du hast den Spieler &e%player% &7erfolgreich entbannt!");
		getConfig().addDefault("setgroup-unknown", "&7/setgroup <Player> <Gruppe>");
		getConfig().addDefault("gm-unknown", "&7/gm <0,1,2,3>");
		getConfig().addDefault("ban-unknown", "&7/ban <Spieler> <Grund>");
		getConfig().addDefault("unban-unknown", "&7/unban <Spieler>");
		getConfig().addDefault("gm-survival", "&7Dein Spielmodus wurde auf &eSURVIVAL &7gesetzt!");
		getConfig().addDefault("gm-creative", "&7Dein Spielmodus wurde auf &4CREATIVE &7gesetzt!");
		getConfig().addDefault("gm-adventure", "&7Dein Spielmodus wurde auf &aADVENTURE &7gesetzt!");
		getConfig().addDefault("gm-spectator", "&7Dein Spielmodus wurde auf &9SPECTATOR &7gesetzt!");
		getConfig().addDefault("nofound", "&7Dieser Spieler konnte nicht gefunden werden.");
		getConfig().addDefault("motd", "&6&l%server% &f&l- &7[&f-&d1&f.&d8&f.&dx&f-&7] \n&7CHANGE MOTD IN CONFIG.YML!");
		getConfig().addDefault("motd-wartungen", "&7Der Server befindet sich derzeit\nin &eWartungsarbeiten! &f- &7Der Server ist bald wieder &aonline&8!");
		// These are stored as numbers because loadStrings reads them with getInt, which yields 0
		// for a missing or non-numeric value.
		getConfig().addDefault("YouTuberSubs", 100);
		getConfig().addDefault("maxplayers-wartungen", 5);
		// Read before copyDefaults and without a default, so a missing wartung-status key leaves
		// maintenance off; this method never writes that key.
		wartung = getConfig().get("wartung-status") != null ? getConfig().getBoolean("wartung-status") : false;
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}
	
	/**
	 * Only prefix and nopermissions have & colour codes turned into § codes; server-ip and
	 * wartungen are kept exactly as read. For example, a prefix "&6Sky" becomes "§6Sky", and
	 * noperms is that prefix followed by the converted message. Because the method is public,
	 * calling it again after reloadConfig refreshes the cached values.
	 */
	public void loadStrings() {
		pr = getConfig().getString("prefix").replaceAll("&", "§");
		noperms = pr + getConfig().getString("nopermissions").replaceAll("&", "§");
		servername = getConfig().getString("server-ip");
		subs = getConfig().getInt("YouTuberSubs");
		wartungen = getConfig().getString("wartungen");
		maxplayers = getConfig().getInt("maxplayers-wartungen");
	}

	/**
	 * Finds the loaded Main object through JavaPlugin.getPlugin and returns it typed as Plugin.
	 */
	public static Plugin getInstance() {
		return getPlugin(Main.class);
	}

}
