package de.elranix.utils;

import java.util.ArrayList;

import org.bukkit.entity.Player;

/**
 * State of the running votekick, shared by /votekick, /ja and /nein.
 */
public class Vote {

	public static boolean voting = false;
	
	/** The players who have voted in the running vote. */
	public static ArrayList<Player> votes = new ArrayList<Player>();
	
	public static int ja = 0;
	public static int nein = 0;
	
	public static int getJa() {
		return ja;
	}
	
	public static int getNein() {
		return nein;
	}

}
