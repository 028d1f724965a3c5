/*
 * Counts a no vote by reusing the /ja handler with its flag turned off.
 */
package de.elranix.cmds;

public class CMDNein extends CMDJa {

	public CMDNein() {
		ja = false;
	}

}
