/*
 * Hands out fixed equipment sets. Each static method builds one kit's items through chained
 * ItemBuilder calls and adds them one by one to the given player's inventory. The methods share no
 * state, so callers pick a kit by calling its method, in any order and as often as needed. Each
 * call adds new items rather than replacing existing ones, and armour goes into the inventory
 * instead of being worn. Every display name follows one pattern: a coloured kit label, a dark gray
 * » and a gray item label.
 */
package de.elranix.utils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

/**
 * Holds only static methods, one per kit, and keeps no fields, so nothing needs to be set up
 * before a call.
 */
public class Kits {

	
	/**
	 * Builds the starter set: a diamond sword with DAMAGE_ALL 3, a bow with ARROW_DAMAGE 1, 16
	 * arrows, four diamond armour pieces at PROTECTION_ENVIRONMENTAL 2 and 16 golden apples, which
	 * no other kit here includes. Each addItem call is separate, so if the inventory fills up
	 * midway, earlier items stay and later ones are left out, because the leftover map that
	 * addItem returns is not read.
	 */
	public static void giveFirstJoinKit(Player p) {
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 3).setDisplayName("§6FirstJoin §8» §7Schwert").build());
		p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.ARROW_DAMAGE, 1).setDisplayName("§6FirstJoin §8» §7Bogen").build());
		// Arrows are added as one stack of 16 with DAMAGE_ALL 1, the same count and level used in
		// every kit in this class.
		p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§6FirstJoin §8» §7Pfeil").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§6FirstJoin §8» §7Helm").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§6FirstJoin §8» §7Brustplatte").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§6FirstJoin §8» §7Hose").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§6FirstJoin §8» §7Schuhe").build());
		// This is the only item here without an enchantment, so the chain goes straight from the
		// builder to setDisplayName.
		p.getInventory().addItem(new ItemBuilder(Material.GOLDEN_APPLE, 16).setDisplayName("§6FirstJoin §8» §7Goldener Apfel").build());
	
	}
	
	/**
	 * Builds the weakest set in this class: iron instead of diamond for the sword and armour,
	 * DAMAGE_ALL 1 on the sword, ARROW_DAMAGE 1 on the bow, PROTECTION_ENVIRONMENTAL 1 on every
	 * armour piece, and no golden apples. Items are added, not swapped, so a player who still
	 * carries gear gets this set on top of it.
	 */
	public static void giveRespawnKit(Player p) {
		p.getInventory().addItem(new ItemBuilder(Material.IRON_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§6Respawn §8» §7Schwert").build());
		p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.ARROW_DAMAGE, 1).setDisplayName("§6Respawn §8» §7Bogen").build());
		p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§6Respawn §8» §7Pfeil").build());
		p.getInventory().addItem(new ItemBuilder(Material.IRON_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§6Respawn §8» §7Helm").build());
		p.getInventory().addItem(new ItemBuilder(Material.IRON_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§6Respawn §8» §7Brustplatte").build());
		p.getInventory().addItem(new ItemBuilder(Material.IRON_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§6Respawn §8» §7Hose").build());
		p.getInventory().addItem(new ItemBuilder(Material.IRON_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§6Respawn §8» §7Schuhe").build());
	
	}

	/**
	 * Matches the starter set's sword and armour (DAMAGE_ALL 3, and PROTECTION_ENVIRONMENTAL 2 on
	 * all four pieces) but raises the bow to ARROW_DAMAGE 2 and leaves out the golden apples; the
	 * kit label is coloured with §5.
	 */
	public static void giveYouTuberKit(Player p) {
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 3).setDisplayName("§5YouTuber §8» §7Schwert").build());
		p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.ARROW_DAMAGE, 2).setDisplayName("§5YouTuber §8» §7Bogen").build());
		p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§5YouTuber §8» §7Pfeil").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5YouTuber §8» §7Helm").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5YouTuber §8» §7Brustplatte").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5YouTuber §8» §7Hose").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5YouTuber §8» §7Schuhe").build());
	
	}
	
	/**
	 * Has the same sword and bow as the YouTuber kit, but the helmet and boots drop to
	 * PROTECTION_ENVIRONMENTAL 1 while the chestplate and leggings keep level 2.
	 */
	public static void giveTitanKit(Player p) {
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 3).setDisplayName("§aTitan §8» §7Schwert").build());
		p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.ARROW_DAMAGE, 2).setDisplayName("§aTitan §8» §7Bogen").build());
		p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§aTitan §8» §7Pfeil").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§aTitan §8» §7Helm").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§aTitan §8» §7Brustplatte").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§aTitan §8» §7Hose").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§aTitan §8» §7Schuhe").build());
	
	}
	
	/**
	 * Differs from the Titan kit only in the sword, which has DAMAGE_ALL 2 instead of 3; armour
	 * levels stay at 1, 2, 2 and 1 from helmet to boots.
	 */
	public static void givePhantomKit(Player p) {
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§5Phantom §8» §7Schwert").build());
		p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.ARROW_DAMAGE, 2).setDisplayName("§5Phantom §8» §7Bogen").build());
		p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§5Phantom §8» §7Pfeil").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§5Phantom §8» §7Helm").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5Phantom §8» §7Brustplatte").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5Phantom §8» §7Hose").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§5Phantom §8» §7Schuhe").build());
	
	}
	
	/**
	 * Matches the Phantom kit except that the leggings drop to PROTECTION_ENVIRONMENTAL 1, which
	 * leaves only the chestplate at level 2.
	 */
	public static void giveGodKit(Player p) {
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§eGod §8» §7Schwert").build());
		p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.ARROW_DAMAGE, 2).setDisplayName("§eGod §8» §7Bogen").build());
		p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§eGod §8» §7Pfeil").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§eGod §8» §7Helm").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§eGod §8» §7Brustplatte").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§eGod §8» §7Hose").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§eGod §8» §7Schuhe").build());
	
	}
	
	/**
	 * Gives a DAMAGE_ALL 2 sword, an ARROW_DAMAGE 2 bow and PROTECTION_ENVIRONMENTAL 1 on all four
	 * diamond pieces. The kit label uses the same gray §7 as the item label, so the whole name is
	 * one colour apart from the separator.
	 */
	public static void giveSpielerKit(Player p) {
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§7Spieler §8» §7Schwert").build());
		p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.ARROW_DAMAGE, 2).setDisplayName("§7Spieler §8» §7Bogen").build());
		p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§7Spieler §8» §7Pfeil").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§7Spieler §8» §7Helm").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§7Spieler §8» §7Brustplatte").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§7Spieler §8» §7Hose").build());
		p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§7Spieler §8» §7Schuhe").build());
	
	}
	
}
