package de.elranix.cmds;

import de.elranix.main.Main;
import de.elranix.utils.SetSpawn;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDSpawn implements CommandExecutor {

	SetSpawn spawn;
	Integer counter;
	int time = 6;
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			 final Player p = (Player) cs;
			 counter = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
				 @Override
				public void run() {
					time--;
					if(time == 5) {
						p.sendTitle(" ", "§a▎§7▎▎▎▎");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}
					if(time == 4) {
						p.sendTitle(" ", "§a▎▎§7▎▎▎");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}
					if(time == 3) {
						p.sendTitle(" ", "§a▎▎▎§7▎▎");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}
					if(time == 2) {
						p.sendTitle(" ", "§a▎▎▎▎§7▎");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}
					if(time == 1) {
						p.sendTitle(" ", "§a▎▎▎▎▎");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}
					if(time == 0) {
						Bukkit.getScheduler().cancelTask(counter);
						time = 6;
						p.teleport(SetSpawn.getLocation("spawn"));
						p.sendMessage(Main.pr +  "§7Du bist nun am Spawn!");
					}
					}
					}, 0, 20);
		}
		return false;
	}

}
