package de.elranix.main;

import de.elranix.cmds.CMDBuild;
import de.elranix.cmds.CMDCC;
import de.elranix.cmds.CMDGlobalMute;
import de.elranix.cmds.CMDKit;
import de.elranix.cmds.CMDPing;
import de.elranix.cmds.CMDSetSpawn;
import de.elranix.cmds.CMDSpawn;
import de.elranix.listener.BuildListener;
import de.elranix.listener.ChatListener;
import de.elranix.listener.DeathListener;
import de.elranix.listener.FreeSignsListener;
import de.elranix.listener.JoinListener;
import de.elranix.listener.QuitListener;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Must stay declared above nopermissions, which is built from it when the class initializes.
	 * Reassigning prefix later leaves nopermissions unchanged.
	 */
	public static String prefix = "§b§lSkyPvP §8➥ ";
	public static String nopermissions = (prefix + "§7Dazu hast du keine Rechte!");
	
	public void onEnable() {
	
		Bukkit.getConsoleSender().sendMessage("###########################");
		Bukkit.getConsoleSender().sendMessage("§bDeveloper §eplugindev");
		Bukkit.getConsoleSender().sendMessage("§7Status: §aPlugin Aktiv!");
		Bukkit.getConsoleSender().sendMessage("###########################");
	
		register();
		
		
	}
	
	public boolean muted = false;
	
	
	/**
	 * Each command name must be declared in plugin.yml. getCommand returns null for unknown names,
	 * and the setExecutor call would then throw.
	 */
	public void register() {
	
		this.getCommand("ping").setExecutor(new CMDPing());
		this.getCommand("setspawn").setExecutor(new CMDSetSpawn());
		this.getCommand("spawn").setExecutor(new CMDSpawn());
		this.getCommand("kit").setExecutor(new CMDKit());
		this.getCommand("build").setExecutor(new CMDBuild());
		this.getCommand("cc").setExecutor(new CMDCC());
		this.getCommand("globalmute").setExecutor(new CMDGlobalMute());
	
		this.getServer().getPluginManager().registerEvents(new JoinListener(), this);	
		this.getServer().getPluginManager().registerEvents(new QuitListener(), this);	
		this.getServer().getPluginManager().registerEvents(new DeathListener(), this);	
		this.getServer().getPluginManager().registerEvents(new ChatListener(), this);	
		this.getServer().getPluginManager().registerEvents(new BuildListener(), this);	
		this.getServer().getPluginManager().registerEvents(new BuildListener(), this);	
		// This CMDGlobalMute instance is separate from the executor set above, so the two share
		// only static state.
		this.getServer().getPluginManager().registerEvents(new CMDGlobalMute(), this);	
		this.getServer().getPluginManager().registerEvents(new FreeSignsListener(), this);	
		// Main is registered as a listener too, so event handlers added to this class take effect.
		this.getServer().getPluginManager().registerEvents(this, this);	
	}
	
	
}
