/*
 * Runs a player vote on kicking an online player. onCommand checks the sender, permission and
 * arguments, then sets the shared Vote.voting flag and broadcasts the vote. It then schedules a
 * once-per-second countdown that announces the remaining time and reads the Vote tallies at zero.
 * At zero it cancels itself, announces the result, kicks the target on a ja majority and resets
 * the flag and counts. The fields counter and time are shared between onCommand and that countdown
 * task.
 */
package de.elranix.cmds;

import de.elranix.main.Main;
import de.elranix.utils.Vote;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDVotekick implements CommandExecutor {
	
		/**
		 * Holds the task id returned by the scheduler; the countdown reads it back on its last
		 * tick to cancel itself.
		 */
		Integer counter;
		/**
		 * Seconds left plus one: the first run happens at once and decrements to 30, so at one run
		 * per 20 ticks time reaches 0 about 30 seconds after the vote starts.
		 */
		int time = 31;

		
		public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
			
			if(cs instanceof Player) {
				Player p = (Player) cs;
				
				if(p.hasPermission("skypvp.votekick")) {
					
					// Needs a target plus at least one word of reason; "/votekick Name spam bot"
					// builds the reason "spam bot " with a trailing space from the loop below.
					if(args.length >= 2) {
						
						String reason = "";
						
						for(int i = 1; i < args.length; i++) {
							reason = reason + args[i] + " ";	
						}
												
						// Only players who are online resolve; anyone else yields null and the
						// error branch below.
						Player t = Bukkit.getPlayer(args[0]);
						
						if(t != null) {
							
							// The flag is static in Vote, so while one countdown runs every
							// further /votekick gets the "already running" reply until the final
							// tick clears it.
							if(!Vote.voting) {
								
								Vote.voting = true;
								
								Bukkit.broadcastMessage(" ");
								Bukkit.broadcastMessage(Main.pr + "§7Ein §eVote§7-§eKick §7wurde gestartet!");
								Bukkit.broadcastMessage(Main.pr + "§7Der Schuldige§8: §e" + t.getName());
								Bukkit.broadcastMessage(Main.pr + "§7Ersteller§8: §e" + p.getName());
								Bukkit.broadcastMessage(Main.pr + "§7Grund§8: §e" + reason);
								Bukkit.broadcastMessage(Main.pr + "§7Stimme ab mit §a/ja §7oder §c/nein§8!");
								Bukkit.broadcastMessage(" ");
								
								// Runs on the main thread with no initial delay, then every 20
								// ticks (about one second).
								counter = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
									
									@Override
									public void run() {
										
										time--;
										
										if(time == 20) {
											Bukkit.broadcastMessage(Main.pr + "§7Die §eAbstimmung §7endet in §e" + time + " §7Sekunden§8!");
										}
										
										if(time == 10) {
											Bukkit.broadcastMessage(Main.pr + "§7Die §eAbstimmung §7endet in §e" + time + " §7Sekunden§8!");
										}
										
										if(time == 5) {
											Bukkit.broadcastMessage(Main.pr + "§7Die §eAbstimmung §7endet in §e" + time + " §7Sekunden§8!");
										}
										
										if(time == 4) {
											Bukkit.broadcastMessage(Main.pr + "§7Die §eAbstimmung §7endet in §e" + time + " §7Sekunden§8!");
										}
										
										if(time == 3) {
											Bukkit.broadcastMessage(Main.pr + "§7Die §eAbstimmung §7endet in §e" + time + " §7Sekunden§8!");
										}
										
										if(time == 2) {
											Bukkit.broadcastMessage(Main.pr + "§7Die §eAbstimmung §7endet in §e" + time + " §7Sekunden§8!");
										}
										
										if(time == 1) {
											Bukkit.broadcastMessage(Main.pr + "§7Die §eAbstimmung §7endet in §eeiner §7Sekunde§8!");
										}
										
										if(time == 0) {
											
											// stop the countdown and reset it for the next vote
											Bukkit.getScheduler().cancelTask(counter);
											time = 31;
											
											Bukkit.broadcastMessage(Main.pr + "§7Die §eAbstimmung §7ist vorbei§8!");
											Bukkit.broadcastMessage(Main.pr + "§7Stimmen für §aJa§8: §e" + Vote.getJa());
											Bukkit.broadcastMessage(Main.pr + "§7Stimmen für §cNein§8: §e" + Vote.getNein());
											
											Vote.voting = false;
											Vote.votes.clear();
											
											// A strict ja majority kicks and anything else leaves
											// the target online, e.g. 3 ja to 2 nein kicks, while
											// 2 to 2 takes the tie branch.
											if(Vote.getJa() < Vote.getNein()) {
												Bukkit.broadcastMessage(Main.pr + "§7Der Spieler wurde §cnicht §7bestraft§8!");
												t.sendMessage(Main.pr + "§7Der §eVote§7-§eKick §7gegen dich fiel negativ aus. Du kannst normal weiterspielen!");
											} else if(Vote.getJa() > Vote.getNein()) {
												
												Bukkit.broadcastMessage(Main.pr + "§7Der Spieler wurde §cbestraft§8!");
												// The kick reason is rebuilt from args joined with
												// single spaces, so it lacks the trailing space of
												// the broadcast reason.
												t.kickPlayer(Main.pr + "§7Du wurdest gekickt! \n §7Grund§8: §e" + String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
												
											} else if(Vote.getJa() == Vote.getNein()) {
												Bukkit.broadcastMessage(Main.pr + "§c§nUnentschieden§8!");
												Bukkit.broadcastMessage(Main.pr + "§7Der Spieler wurde §cnicht §7bestraft§8!");
												t.sendMessage(Main.pr + "§7Der §eVote§7-§eKick §7gegen dich fiel negativ aus. Du kannst normal weiterspielen!");
											}
											
											// The counts are zeroed only after they have been read
											// for the verdict above.
											Vote.ja = 0;
											Vote.nein = 0;
											
										}
										
									}
								}, 0, 20);
								
								return true;
								
							} else {
								p.sendMessage(Main.pr + "§7Es läuft bereits ein Votekick§8!");
								// Returning false makes Bukkit also send the command's usage text
								// from plugin.yml.
								return false;
							}
							
						} else {
							p.sendMessage(Main.pr + "§7Der Spieler §e" + args[0] + "§7 existiert §cnicht§8!");
							return false;
						}						
					} else {
						p.sendMessage(Main.pr + "§7/votekick <Spieler> <Grund>");
						return false;
					} 
					
				} else {
					p.sendMessage(Main.noperms);
					return false;
				}
				
			}
			
			return false;
		}
	
}
