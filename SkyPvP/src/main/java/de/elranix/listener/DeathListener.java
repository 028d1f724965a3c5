/*
 * Takes over death, damage and respawn for players. Death messages are suppressed, and a player
 * kill pays the killer 500 coins and records a kill and a death through StatsManager. Every death
 * also passes each online player to ScoreboardAPI.add. Fall damage to players is cancelled, and
 * respawning players get an emptied inventory, the respawn kit and the location stored under
 * "spawn".
 */
package de.elranix.listener;

import de.elranix.main.Main;
import de.elranix.utils.CoinManager;
import de.elranix.utils.Kits;
import de.elranix.utils.ScoreboardAPI;
import de.elranix.utils.SetSpawn;
import de.elranix.utils.StatsManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class DeathListener implements Listener {
	
	SetSpawn spawn;
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		
		e.setDeathMessage(null);
		
		Player p = e.getEntity();
		
		// getKiller is non-null only when a player caused the death, so other deaths take the else
		// branch and record only a death.
		Player killer = p.getKiller();
		
		if (killer != null) {
			
			e.setDeathMessage(null);
			
			killer.sendMessage(Main.pr + "§7 Du hast für das Töten von §e" + p.getName() + " §6500 §7Coins bekommen!");
			p.sendMessage(Main.pr + "§7 Du bist gestorben! §4+1-DEATH§7!");
			
			CoinManager.addCoins(killer.getUniqueId(), 500);
			
			StatsManager.addKill(killer);
			StatsManager.addDeath(p);
			
			for(Player all : Bukkit.getOnlinePlayers()) {
				
				ScoreboardAPI.add(all);
				
			}
			
		} else {
			
			e.setDeathMessage(null);
			
			p.sendMessage(Main.pr + "§7 Du bist gestorben! §4+1-DEATH§7!");
			
			StatsManager.addDeath(p);
			
			for(Player all : Bukkit.getOnlinePlayers()) {
				
				ScoreboardAPI.add(all);
				
			}
			
		}
	
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		
		if(!(e.getEntity() instanceof Player)) {
			return;
		}
		
		// Only fall damage is cancelled; other causes, and all damage to non-player entities, pass
		// through.
		if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		
		Player p = e.getPlayer();
		
		// The inventory is cleared first so the kit is added to an empty inventory.
		p.getInventory().clear();
		
		Kits.giveRespawnKit(p);
		e.setRespawnLocation(SetSpawn.getLocation("spawn"));
		
	}
	
}
