/*
 * Teleports the player who runs it to the stored "spawn" location after a five-step countdown,
 * shown as a filling title bar with a click sound on each step.
 */
package de.elranix.cmds;

import de.elranix.main.Main;
import de.elranix.utils.SetSpawn;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class CMDSpawn implements CommandExecutor {

	SetSpawn spawn;
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Only players get the countdown; other senders get no reply.
		if(cs instanceof Player) {
			 final Player p = (Player) cs;
			 // Each /spawn runs its own countdown, so players who wait at the same time do not share it.
			 new BukkitRunnable() {
				 // Starts at 6 because it is decremented before the checks, so the first run at
				 // tick 0 gives 5. Each run 20 ticks later lowers it by one, and the run at tick
				 // 100 gives 0, about five seconds after the command.
				 int time = 6;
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
						// cancel() stops the repeating task, so no further runs follow the
						// teleport.
						cancel();
						// The location is looked up only when the countdown ends, not when the
						// command is typed.
						p.teleport(SetSpawn.getLocation("spawn"));
						p.sendMessage(Main.pr +  "§7Du bist nun am Spawn!");
					}
					}
					}.runTaskTimer(Main.getInstance(), 0, 20);
		}
		return false;
	}

}
