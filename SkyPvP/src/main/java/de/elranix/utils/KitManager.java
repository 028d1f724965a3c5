/*
 * Stores a kit's four armor pieces and its first nine inventory items in a YAML file for each kit,
 * and equip reads the same keys back onto a player, so both methods must keep matching key names,
 * including "leggins".
 */
package de.elranix.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitManager {
    
    /**
     * armor needs at least four entries in helmet, chestplate, leggings, boots order and inv at
     * least nine; shorter lists throw IndexOutOfBoundsException before anything is saved.
     */
    public void updateKit(String kitName, ArrayList<ItemStack> armor, ArrayList<ItemStack> inv) {
        
        File file = new File("plugins//KitManager//"+kitName+".yml");
        // Loading first keeps any other keys already in the file.
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        
        cfg.set("Armor.helmet", armor.get(0));
        cfg.set("Armor.chestplate", armor.get(1));
        cfg.set("Armor.leggins", armor.get(2));
        cfg.set("Armor.boots", armor.get(3));
        
        // Only slots 0 to 8 are stored, as Item.0 to Item.8.
        for(int i = 0; i < 9; i++) {
        
            ItemStack stack = inv.get(i);
            cfg.set("Item."+i, stack);
            
            
        }
        try {
            cfg.save(file);
        } catch (IOException e) {

            // A failed save is only printed, so the caller gets no signal.
            e.printStackTrace();
        }
        
    }
    
    public void equip(Player p, String kitName) {
        
        File file = new File("plugins//KitManager//"+kitName+".yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        
        // getItemStack returns null for a missing key, which clears that slot.
        p.getInventory().setHelmet(cfg.getItemStack("Armor.helmet"));
        p.getInventory().setChestplate(cfg.getItemStack("Armor.chestplate"));
        p.getInventory().setLeggings(cfg.getItemStack("Armor.leggins"));
        p.getInventory().setBoots(cfg.getItemStack("Armor.boots"));
        
        for(int i = 0; i < 9; i++) {
            
            p.getInventory().setItem(i, cfg.getItemStack("Item."+i));
        }
        
        
        
    }
    
    
}
