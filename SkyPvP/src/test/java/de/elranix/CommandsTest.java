/*
 * Runs the plugin's commands end to end on a TestServer, driving players and the console with
 * script lines and checking chat, kicks, inventories and saved files. Each test starts its own
 * server. A line starting with ! acts out a player event, "Name: text" is what that player types,
 * and a bare line runs from the console. The expected texts are built from the config defaults, so
 * changing a default message breaks these tests.
 */
package de.elranix;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The commands of shared/JOBS.md, typed by players or the console, and the rules they rest on. */
class CommandsTest {

	/**
	 * This is the prefix default "&8➥ &6&lSky&e&lP&6&lv&e&lP &8▏ " after loadStrings has turned
	 * every & into §.
	 */
	static final String PR = "§8➥ §6§lSky§e§lP§6§lv§e§lP §8▏ ";
	/**
	 * Matches noperms, which is the prefix plus the nopermissions config default, and not the
	 * static nopermissions string in Main.
	 */
	static final String NOPERMS = PR + "§7Du hast keine Rechte dafür!";

	/**
	 * Passes only if every part occurs somewhere in the output. A failure names the missing part
	 * and prints the whole output.
	 */
	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), "missing " + part + " in:\n" + out);
		}
	}

	@Test
	void pingOwnOtherAndUnknown() {
		TestServer s = TestServer.start();
		s.run("!join Alice 35", "!join Bob 140");
		has(s.run("Alice: /ping"), "[Alice] " + PR + "§eAlice's §7Ping§8: §735");
		has(s.run("Alice: /ping Bob"), "§eBob's §7Ping§8: §e140");
		has(s.run("Alice: /ping Nobody"), "§7Dieser Spieler ist nicht online!");
	}

	@Test
	void setspawnSavesTheLocationWithPermissionOnly() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice", "!move Alice 10 70 -5", "!move Bob 1 1 1");
		has(s.run("Bob: /setspawn"), "[Bob] " + NOPERMS);
		has(s.run("Alice: /setspawn"), "§7Der §eSpawn §7wurde gesetzt§8!");
		has(TestServer.file("plugins/SkyPvP/locations.yml"), "x: 10.0", "y: 70.0", "z: -5.0", "world: world");
	}

	@Test
	void spawnCountsDownFiveSecondsThenTeleports() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!move Alice 50 80 50", "Alice: /spawn");
		String out = s.seconds(4);
		has(out, "[Alice] subtitle: §a▎§7▎▎▎▎", "[Alice] subtitle: §a▎▎▎▎§7▎", "[Alice] sound: WOOD_CLICK");
		assertFalse(out.contains("am Spawn"), out);
		has(s.seconds(2), "[Alice] subtitle: §a▎▎▎▎▎", "§7Du bist nun am Spawn!");
		has(s.run("!look Alice"), "at world 0.0 64.0 0.0");
		s.run("!join Bob", "Alice: /spawn");
		String both = s.seconds(2) + s.run("Bob: /spawn") + s.seconds(12);
		has(both, "[Alice] " + PR + "§7Du bist nun am Spawn!", "[Bob] " + PR + "§7Du bist nun am Spawn!");
		assertFalse(s.seconds(6).contains("subtitle"));
	}

	@Test
	void buildTogglesWhoMayPlaceAndBreak() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice");
		has(s.run("!place Alice 1 64 1 STONE"), "[Alice] block 1 64 1: AIR");
		has(s.run("Alice: /build", "!place Alice 1 64 1 STONE"), "Du kannst nun bauen!", "[Alice] block 1 64 1: STONE");
		has(s.run("!break Bob 1 64 1", "Bob: /build"), "[Bob] block 1 64 1: STONE", "[Bob] " + NOPERMS);
		has(s.run("Alice: /build", "!break Alice 1 64 1"), "Du kannst nicht mehr bauen!", "[Alice] block 1 64 1: STONE");
	}

	@Test
	void clearchatNamesWhoClearedItWithoutConsoleError() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice");
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		System.setErr(new PrintStream(errors, true));
		try {
			has(s.run("Alice: /cc"), "[Bob] " + PR + "§7Der Chat wurde von §eAlice §7geleert!");
			has(s.run("Bob: /cc"), "[Bob] " + NOPERMS);
		} finally {
			System.setErr(err);
		}
		assertFalse(errors.toString().contains("Diesen Command"), errors.toString());
		assertFalse(s.run("cc").contains("Exception"));
	}

	@Test
	void kitMenuGivesKitsByPermission() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "Alice: /clear");
		has(s.run("Alice: /kit"), "[Alice] opened inventory: §8» §6Kits");
		has(s.run("!click Alice 3"), "[Alice] " + NOPERMS, "[Alice] closed inventory");
		has(s.run("Alice: /kit", "!click Alice 2", "!look Alice"), "Du hast das §7Spieler §7Kit bekommen", "\"§7Spieler §8» §7Schwert\"");
		s.run("pex user Alice add skypvp.kit.venix", "Alice: /kit", "!click Alice 5");
		has(s.run("!look Alice"), "\"§aTitan §8» §7Schwert\" DAMAGE_ALL 3", "\"§aTitan §8» §7Bogen\" ARROW_DAMAGE 2");
		has(s.run("Alice: /kit", "!click Alice 36", "!look Alice"), "[Alice] open §8» §6Kits 0: DIAMOND_SWORD x1 \"§7Spieler");
	}

	@Test
	void globalmuteSilencesAllButOpsAndBypass() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "!join Carol", "op Alice", "pex user Carol add skypvp.bypass");
		has(s.run("globalmute on"), "[Bob] " + PR + "§7Der GlobalMute wurde aktiviert!");
		String out = s.run("Bob: hallo", "Alice: wir reden", "Carol: ich auch");
		has(out, "[Bob] " + PR + "§7Der GlobalMute ist aktiviert!", "[Bob] §7Spieler §8● §7Alice§8 » §7wir reden", "[Bob] §7Spieler §8● §7Carol");
		assertFalse(out.contains("» §7hallo"), out);
		has(s.run("Bob: /globalmute off"), "[Bob] " + NOPERMS);
		has(s.run("globalmute x"), PR + "§7/globalmute <on,off>");
		has(s.run("Alice: /globalmute", "Bob: hallo"), "GlobalMute wurde deaktiviert!", "[Alice] §7Spieler §8● §7Bob§8 » §7hallo");
	}

	@Test
	void setgroupSetsTheGroupAndKicks() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice");
		has(s.run("Alice: /setgroup Bob God"), "§7Der Spieler §eBob §7wurde in die Gruppe §cGod §7gesetzt.",
				"[Bob] kicked: §7Du hast ein Rang-Upgrade erhalten!\n§7Dein neuer Rang ist: §eGod\n§7\n§7Viel Spaß weiterhin auf §eDEINSERVER§7!");
		has(TestServer.file("plugins/PermissionsEx/permissions.yml"), "bob:\n    group:\n    - God");
		has(s.run("Alice: /setgroup Nobody God"), "[Alice] §7Dieser Spieler konnte nicht gefunden werden.");
		has(s.run("Alice: /setgroup Bob"), "[Alice] " + PR + "§7/setgroup <Player> <Gruppe>");
		has(s.run("!join Carol", "setgroup Carol Phantom"), "[Carol] kicked: §7Du hast ein Rang-Upgrade erhalten!\n§7Dein neuer Rang ist: §ePhantom");
	}

	@Test
	void gmSetsTheModeOrExplains() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice");
		has(s.run("Alice: /gm 1", "!look Alice"), PR + "§7Dein Spielmodus wurde auf §4CREATIVE §7gesetzt!", "CREATIVE, at");
		has(s.run("Alice: /gm 7"), PR + "§7/gm <0,1,2,3>");
		has(s.run("Bob: /gm 1", "!look Bob"), "[Bob] " + NOPERMS, "SURVIVAL, at");
	}

	@Test
	void healSelfAndOthersWithPermission() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob");
		has(s.run("Alice: /heal"), "[Alice] " + PR + "§7Du wurdest geheilt!");
		assertFalse(s.run("Alice: /heal Bob").contains("geheilt"));
		s.run("pex user Alice add skypvp.healother");
		has(s.run("Alice: /heal Bob"), "[Alice] " + PR + "§7Du hast §eBob§7 geheilt!", "[Bob] " + PR + "§7Du wurdest von §eAlice§7 geheilt!");
		has(s.run("Alice: /heal Nobody"), "[Alice] " + PR + "§7Dieser Spieler konnte nicht gefunden werden.");
	}

	@Test
	void banKicksBansAndRefusesRejoinUntilUnban() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice");
		has(s.run("Alice: /ban Bob"), "[Bob] kicked: §7Du wurdest vom Server gebannt!", "[Alice] §7Du hast den Spieler §eBob §7erfolgreich gebannt!");
		has(s.run("!join Bob"), "[Bob] refused: §7Du wurdest vom Server gebannt!\nDu wurdest zu unrecht gebannt?");
		has(s.run("Alice: /unban Bob"), PR + "§7Du hast den Spieler §eBob §7erfolgreich entbannt!");
		has(s.run("!join Bob"), "[Bob] " + PR + "§7Willkommen");
		has(s.run("ban Carol", "!join Carol"), "§7Du hast den Spieler §eCarol §7erfolgreich gebannt!", "[Carol] refused: §7Du wurdest vom Server gebannt!");
		has(s.run("unban Carol", "!join Carol"), "§eCarol §7erfolgreich entbannt!", "[Carol] " + PR + "§7Willkommen");
	}

	@Test
	void coinsShowAndManage() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob");
		has(s.run("coins Alice add 500"), PR + "§7Du hast §eAlice 500 §7Coins hinzugefügt!", "[Alice] " + PR + "§7Dir wurden §e500 §7Coins hinzugefügt!");
		has(s.run("coins Alice remove 200"), "[Alice] " + PR + "§7Dir wurden §e200 §7Coins abgezogen!");
		has(s.run("coins Alice"), PR + "§7Coins von §6Alice§8 : §e300");
		has(s.run("Bob: /coins Alice"), "[Bob] " + PR + "§7Coins von §6Alice§8 : §e300");
		has(s.run("coins Alice set 5x", "coins Nobody"), "§e5x §7ist keine Zahl.", "§7Dieser Spieler konnte nicht gefunden werden.");
		has(s.run("Bob: /coins", "Bob: /coins Alice set 9"), "[Bob] " + PR + "§7Deine Coins§8: §e0", "[Bob] " + NOPERMS);
		has(s.run("coins Alice set 42", "!look Alice"), "[Alice]   11  §8» §e42");
		s = s.restart();
		has(s.run("!join Alice", "coins Alice"), "Coins von §6Alice§8 : §e42");
	}

	@Test
	void clearEmptiesTheInventory() {
		TestServer s = TestServer.start();
		s.run("!join Alice");
		has(s.run("Alice: /clear", "!look Alice"), "§7Dein Inventar wurde geleert§8!", "[Alice] inventory:\n[Alice] armour:");
	}

	@Test
	void helpTsAndYtShowTheConfig() {
		TestServer s = TestServer.start();
		s.run("!join Alice");
		has(s.run("Alice: /help"), "§7» §e/shop §8● §7Öffnet den Shop.", "§9TeamSpeak§8: §eDEINSERVER.NET§7!");
		has(s.run("Alice: /ts"), "TeamSpeak§8: §eDEINSERVER.NET§8!");
		has(s.run("Alice: /yt"), "Mindestens §5100§7 Abonnenten", "TeamSpeak§8: §eDEINSERVER.NET");
	}

	@Test
	void kickWithReasonOrExplains() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice");
		has(s.run("Bob: /kick Alice"), "[Bob] " + NOPERMS);
		has(s.run("Alice: /kick Bob Spam im Chat"), "[Bob] kicked: " + PR + "§7Du wurdest gekickt! \n §7Grund§8: §eSpam im Chat",
				"[Alice] " + PR + "§7Du hast §eBob §7gekickt§8!");
		has(s.run("Alice: /kick Bob"), "§7Dieser Spieler konnte nicht gefunden werden.");
		has(s.run("Alice: /kick"), PR + "§7/kick <Spieler> [Grund]");
	}

	@Test
	void votekickMajorityKicks() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "!join Carol", "op Alice");
		has(s.run("Alice: /votekick Bob spam"), "[Carol] " + PR + "§7Der Schuldige§8: §eBob", "§7Stimme ab mit §a/ja §7oder §c/nein§8!");
		has(s.run("Bob: /ja", "Bob: /nein", "Carol: /ja"), "[Bob] " + PR + "§7Du hast für §aJa §7gestimmt§8!", "[Bob] " + PR + "§7Du hast bereits abgestimmt§8!");
		has(s.run("Alice: /votekick Carol x"), "§7Es läuft bereits ein Votekick§8!");
		has(s.seconds(11), "§7Die §eAbstimmung §7endet in §e20 §7Sekunden§8!");
		assertFalse(s.seconds(19).contains("vorbei"));
		has(s.seconds(1), "§7Stimmen für §aJa§8: §e2", "§7Der Spieler wurde §cbestraft§8!", "[Bob] kicked: " + PR + "§7Du wurdest gekickt! \n §7Grund§8: §espam");
	}

	@Test
	void votekickTieAndNoVoteRunning() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice");
		has(s.run("Bob: /nein"), "[Bob] " + PR + "§7Es läuft derzeit kein Votekick§8!");
		s.run("Alice: /votekick Bob spam", "Alice: /ja", "Bob: /nein");
		String out = s.seconds(31);
		has(out, "§c§nUnentschieden§8!", "[Bob] " + PR + "§7Der §eVote§7-§eKick §7gegen dich fiel negativ aus.");
		assertFalse(out.contains("kicked"), out);
		s.run("Alice: /votekick Bob again", "Bob: /nein");
		has(s.seconds(31), "§7Stimmen für §aJa§8: §e0", "§7Stimmen für §cNein§8: §e1", "§7Der Spieler wurde §cnicht §7bestraft§8!");
		has(s.run("Alice: /votekick Bob"), PR + "§7/votekick <Spieler> <Grund>");
	}

	@Test
	void tpTeleportsToThePlayer() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice", "!move Bob 5 70 -3");
		has(s.run("Alice: /tp Bob", "!look Alice"), PR + "§7Du wurdest zu §eBob §7teleportiert§8!", "at world 5.0 70.0 -3.0");
		has(s.run("Alice: /tp Nobody", "Alice: /tp", "Bob: /tp Alice"), "nicht gefunden", PR + "§7/tp <Spieler>", "[Bob] " + NOPERMS);
	}

	@Test
	void teamchatReachesTeamOnly() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "!join Carol", "pex user Alice add skypvp.teamchat", "pex user Carol add skypvp.teamchat");
		String out = s.run("Alice: /tc Meeting jetzt");
		has(out, "[Carol] §8» §6TeamChat §8▏ §7Alice §8» §eMeeting jetzt", "[Alice] §8» §6TeamChat");
		assertFalse(out.contains("[Bob]"), out);
		has(s.run("Bob: /tc hi"), "[Bob] " + NOPERMS);
	}

	@Test
	void resetstatsFromTheConsole() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "!die Bob Alice");
		has(TestServer.file("plugins/SkyPvP/stats.yml"), "Alice:\n  Kills: 1");
		has(s.run("resetstats Alice"), PR + "§7Die §eStats §7von §eAlice §7wurden zurückgesetzt!");
		has(TestServer.file("plugins/SkyPvP/stats.yml"), "Alice:\n  Kills: 0\n  Deaths: 0");
		has(s.run("Bob: /resetstats Alice", "resetstats Nobody"), "§7Der Spieler §eNobody §7existiert §cnicht§8!");
		has(TestServer.file("plugins/SkyPvP/stats.yml"), "Bob:\n  Deaths: 1");
	}

	@Test
	void msgAndReplySendPrivately() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "!join Carol");
		String out = s.run("Alice: /msg Bob hi du", "Bob: /r Alice ok");
		has(out, "[Alice] §8» §6MSG §8▏  §eDu §8➥ §eBob §8» §ehi du", "[Bob] §8» §6MSG §8▏  §eAlice §8➥ §eDir §8» §ehi du", "[Alice] §8» §6MSG §8▏  §eBob §8➥ §eDir §8» §eok");
		assertFalse(out.contains("[Carol]"), out);
		has(s.run("Alice: /msg Bob"), PR + "§7/msg <Spieler> <Nachricht>");
	}

	@Test
	void enderChestKeepsItsItems() {
		TestServer s = TestServer.start();
		s.run("!join Alice");
		has(s.run("Alice: /ec"), "[Alice] " + NOPERMS);
		s.run("pex user Alice add skypvp.ec", "Alice: /ec", "!click Alice 54", "!quit Alice", "!join Alice");
		has(s.run("Alice: /ec", "!look Alice"), "[Alice] open Ender Chest 0: DIAMOND_SWORD x1 \"§6FirstJoin §8» §7Schwert\"");
	}

	@Test
	void broadcastFromTheConsole() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob");
		has(s.run("bc Hallo &aWelt"), "[Bob] §8» §6Broadcast §8▏  §eHallo §aWelt");
		has(s.run("Bob: /bc hi", "bc"), "[Bob] " + NOPERMS, PR + "§7/bc <Nachricht>");
	}

	@Test
	void wartungIsKeptAcrossRestarts() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice");
		has(s.run("Bob: /wartung an"), "[Bob] " + NOPERMS);
		has(s.run("Alice: /wartung an"), "§7Du hast die §eWartungs§7-§eArbeiten §7aktiviert§8!");
		has(TestServer.file("plugins/SkyPvP/config.yml"), "wartung-status: true");
		s = s.restart();
		has(s.run("!join Bob"), "[Bob] refused: §c§lWARTUNGEN!");
		s.run("op Alice", "!join Alice", "Alice: /wartung aus");
		s = s.restart();
		has(s.run("!join Bob"), "[Bob] " + PR + "§7Willkommen");
	}

	@Test
	void statsShowKillsDeathsAndRatio() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "!die Bob Alice", "!die Bob Alice", "!die Alice Bob");
		has(s.run("Alice: /stats"), "§7Deine §eStats§8:", "§7Kills§8: §e2", "§7Deaths§8: §e1", "§7K§8/§7D§8: §e2.0");
		has(s.run("Alice: /stats Bob"), "§7Stats von §eBob §8:", "§7Kills§8: §e1", "§7Deaths§8: §e2", "§7K§8/§7D§8: §e0.5");
		has(s.run("Alice: /stats Nobody"), "§7Der Spieler §eNobody §7existiert §cnicht§8!");
	}

	@Test
	void skypvpInfoPages() {
		TestServer s = TestServer.start();
		s.run("!join Alice");
		has(s.run("Alice: /skypvp"), "§8» §e/skypvp perms §8● §7Zeigt alle Permissions für die Gruppen.");
		has(s.run("Alice: /skypvp perms"), "§8» §eskypvp.votekick §8● §7Für den Votekick-CMD");
		has(s.run("Alice: /skypvp ränge"), "§8» §bDeveloper §8● §7Team-Rang", "§8» §7default §8● §7Spieler-Rang");
	}
}
