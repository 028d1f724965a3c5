package de.elranix;

import static de.elranix.CommandsTest.NOPERMS;
import static de.elranix.CommandsTest.PR;
import static de.elranix.CommandsTest.has;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The shop and the listeners of shared/JOBS.md, through players joining, chatting and clicking. */
class EventsTest {

	/**
	 * The start of the console line printed when Alice's shop opens; sub-menu titles such as "§8»
	 * §6Shop §8▏ §7Rechte" begin with it too, so it also matches them.
	 */
	static final String SHOP_TITLE = "[Alice] opened inventory: §8» §6Shop";

	@Test
	void shopSellsRanksRightsAndVouchers() {
		TestServer s = TestServer.start();
		// 12000 is chosen so that the 7.000 /fly right leaves 5000, which is too little for a
		// second /fly but exactly one 5.000 voucher.
		s.run("!join Alice", "coins Alice set 12000");
		// Slot 4 of the main shop opens the rights sub-menu, where slot 2 holds the /fly book.
		has(s.run("Alice: /shop", "!click Alice 4"), SHOP_TITLE, "[Alice] opened inventory: §8» §6Shop §8▏ §7Rechte");
		has(s.run("!look Alice"), "2: BOOK x1 \"§8» §7Rechtegutschein §8▏  §e§l/FLY\" lore [§8» §7Preis§8: §e7.000 Coins]");
		has(s.run("!click Alice 2"), PR + "§7Du hast dir das §e/fly §7Recht gekauft.");
		// 12000 − 7000 = 5000 must already be saved in coins.yml, and the group file must list the
		// bought permission.
		has(TestServer.file("plugins/SkyPvP/coins.yml"), "coins: 5000");
		has(TestServer.file("plugins/PermissionsEx/permissions.yml"), "permissions:\n    - skypvp.fly");
		has(s.run("!click Alice 2"), PR + "§cDu hast nicht genügend Coins.");
		has(s.run("!click Alice 8", "!click Alice 6", "!click Alice 2"), SHOP_TITLE, "Gutscheine", "Du hast dir einen §e§lGutschein §7gekauft.");
		has(s.run("!click Alice 2", "!look Alice"), "nicht genügend Coins", "[Alice] inventory 8: BOOK x1 \"§8» §7Gutschein §8▏  §e5.000 Coins\"");
		// Coins are reset to 10000, the price of the God rank bought by the next click; the buyer
		// is kicked with the upgrade text, and coins end at 0.
		s.run("coins Alice set 10000", "Alice: /shop", "!click Alice 2");
		has(s.run("!click Alice 2"), "[Alice] kicked: " + PR + "§7Dein Rang wurde geupgradet!\n§7Du bist jetzt §eGod§7!");
		has(TestServer.file("plugins/PermissionsEx/permissions.yml"), "group:\n    - God");
		has(TestServer.file("plugins/SkyPvP/coins.yml"), "coins: 0");
		// Bob is put in Titan, which the expected reply treats as God or higher, so the same
		// purchase must be refused without a kick and his 10000 coins must stay.
		s.run("!join Bob", "pex user Bob group set Titan", "coins Bob set 10000", "Bob: /shop", "!click Bob 2");
		String out = s.run("!click Bob 2", "coins Bob");
		has(out, "[Bob] " + PR + "§7Du bist bereits §eGod §7oder höher!", "§e10000");
		assertFalse(out.contains("kicked"), out);
	}

	@Test
	void enableWritesTheConfigAndDisableSaysSo() throws Exception {
		TestServer s = TestServer.start();
		// A run with no lines returns everything printed while starting, including the enable
		// status.
		String out = s.run();
		has(out, "§7Status: §aPlugin aktiv!");
		assertFalse(out.contains("Exception"), out);
		String config = TestServer.file("plugins/SkyPvP/config.yml");
		for (String key : new String[] { "prefix", "nopermissions", "server-ip", "teamspeak", "wartungen", "actionbar", "setgroup",
				"unknown-cmd", "setgroup-kick", "ban-kick-noreason", "ban-rejoin", "ban-successfully", "unban-successfully",
				"setgroup-unknown", "gm-unknown", "ban-unknown", "unban-unknown", "gm-survival", "gm-creative", "gm-adventure",
				"gm-spectator", "nofound", "motd", "motd-wartungen", "YouTuberSubs", "maxplayers-wartungen" }) {
			// startsWith covers a key on the first line, which has no newline before it.
			assertTrue(config.startsWith(key + ":") || config.contains("\n" + key + ":"), key);
		}
		// Reads the compiled plugin.yml, takes the text after "commands:" and splits it on ": {}"
		// plus trailing whitespace. For example, "a: {}\n  b: {}" gives a and b.
		for (String command : TestServer.file("../classes/plugin.yml").split("commands:")[1].trim().split(": \\{\\}\\s*")) {
			assertFalse(s.server.getPluginCommand(command).getExecutor() == s.server.getPlugins()[1], command);
		}
		// Changes two values on disk before the restart: YouTuberSubs becomes 5000, and the prefix
		// becomes '&aTest ', which must show as "§aTest " after colour translation.
		Files.write(Paths.get("plugins/SkyPvP/config.yml"), config.replace("YouTuberSubs: 100", "YouTuberSubs: 5000").replaceAll("prefix: .*", "prefix: '&aTest '").getBytes("UTF-8"));
		// restart keeps the files and the output buffer, so the disable message of the first
		// server and the reloaded config are both checked here.
		has(s.restart().run("!join Alice", "Alice: /yt"), "Disabling SkyPvP", "§7Status: §aPlugin §cinaktiv!", "[Alice] §aTest §8» §7Mindestens §55000§7 Abonnenten");
	}

	@Test
	void joinWelcomesKitsAndTeleports() {
		TestServer s = TestServer.start();
		// Bob is moved away first, so Alice's "at world 0.0 64.0 0.0" proves she was sent to the
		// saved spawn, and the tab list counts two players online.
		s.run("!join Bob", "!move Bob 9 9 9");
		String out = s.run("!join Alice 20", "!look Alice");
		has(out, "[Alice] actionbar: §7Willkommen, §eAlice§7! §7Wir wünschen viel Spaß!", "[Alice] " + PR + "§7Willkommen auf §eDEINSERVER§8!",
				PR + "§7Deine Coins§8: §e0", "[Alice] title: §8» §6Willkommen§8", "[Alice] sound: LEVEL_UP", "at world 0.0 64.0 0.0",
				"[Alice] tablist header: §7\n" + PR + "§7§l Willkommen!", "§6§lGerade online §8» §e§l2", "§6§lTeamSpeak §8» §7§lDEINSERVER.NET",
				"[Alice] inventory 1: BOW x1 \"§6FirstJoin §8» §7Bogen\" ARROW_DAMAGE 1\n", "[Alice] inventory 7: GOLDEN_APPLE x16 \"§6FirstJoin §8» §7Goldener Apfel\"", "[Alice] sidebar: " + PR);
		// The plugin's welcome must replace the vanilla join line.
		assertFalse(out.contains("joined the game"), out);
		// The inventory is cleared and the group is changed while Alice is offline, so the next
		// join must hand out the YouTuber kit in place of the first-join kit.
		s.run("Alice: /clear", "!quit Alice", "pex user Alice group set YouTuber");
		has(s.run("!join Alice", "!look Alice"), "§7Da du den §5YouTuber§8-§7Rang besitzt, wurdest du mit dem §5YouTuber§8-§5Kit §7gespawnt!",
				"[Alice] inventory 0: DIAMOND_SWORD x1 \"§5YouTuber §8» §7Schwert\" DAMAGE_ALL 3\n[Alice] inventory 1:");
		s.run("!quit Alice", "pex user Alice group set Titan");
		has(s.run("!join Alice"), "§aTitan§8-§aKit §7gespawnt!");
	}

	@Test
	void quitIsSilentAndRefreshesScoreboards() {
		TestServer s = TestServer.start();
		// After Alice kills Bob and her stats are reset, her K/D line (score 5) still reads 1.0
		// until the next refresh.
		s.run("!join Alice", "!join Bob", "!die Bob Alice", "resetstats Alice");
		has(s.run("!look Alice"), "[Alice]   5  §8» §e1.0");
		// Bob's quit must redraw Alice's sidebar, turning 1.0 into 0.0, and must print no vanilla
		// leave line.
		String out = s.run("!quit Bob", "!look Alice");
		has(out, "[Alice]   5  §8» §e0.0");
		assertFalse(out.contains("left the game"), out);
	}

	@Test
	void scoreboardShowsCoinsRankRatioAndPrefixes() {
		TestServer s = TestServer.start();
		// The groups are set before the players join. Alice has none and shows as Spieler with 77
		// coins at score 11; Bob and Carol get their group prefixes in the name tags.
		s.run("pex user Bob group set Developer", "pex user Carol group set Admin", "!join Alice", "!join Bob", "!join Carol", "coins Alice set 77");
		has(s.run("!look Alice"), "[Alice] sidebar: " + PR + "\n", "[Alice]   12 §6§lDeine Coins\n[Alice]   11  §8» §e77\n", "[Alice]   9 §6§lDein Rang\n[Alice]   8  §8» §7Spieler\n",
				"[Alice]   6 §6§lDeine §6§lK§8/§6§lD\n[Alice]   5  §8» §e0.0", "prefix Alice: §7", "prefix Bob: §bDev §8» §b", "prefix Carol: §4Admin §8» §4");
		has(s.run("!look Bob"), "[Bob]   8  §8» §bDeveloper");
	}

	@Test
	void deathRewardsTheKillerAndRespawnGivesTheKit() {
		TestServer s = TestServer.start();
		// Bob starts at height 90 so that !fall drops him; his health staying 20.0 means the fall
		// did no damage.
		s.run("!join Alice", "!join Bob", "!move Bob 30 90 30");
		has(s.run("!fall Bob"), "[Bob] health: 20.0");
		// The killer earns 500 coins, shown at score 11 and saved in coins.yml. The victim
		// respawns at spawn with full health and food, in survival, with the respawn kit in slots
		// 0, 1 and 6, and nothing in slot 7.
		String out = s.run("!die Bob Alice", "!look Bob", "!look Alice");
		has(out, "[Alice] " + PR + "§7 Du hast für das Töten von §eBob §6500 §7Coins bekommen!", "[Bob] " + PR + "§7 Du bist gestorben! §4+1-DEATH§7!",
				"[Bob] health 20.0, food 20, SURVIVAL, at world 0.0 64.0 0.0", "[Bob] inventory 0: IRON_SWORD x1 \"§6Respawn §8» §7Schwert\" DAMAGE_ALL 1\n",
				"[Bob] inventory 1: BOW x1 \"§6Respawn §8» §7Bogen\" ARROW_DAMAGE 1\n",
				"[Bob] inventory 6: IRON_BOOTS", "[Alice]   11  §8» §e500");
		assertFalse(out.contains("slain") || out.contains("[Bob] inventory 7"), out);
		has(TestServer.file("plugins/SkyPvP/coins.yml"), "coins: 500");
		has(TestServer.file("plugins/SkyPvP/stats.yml"), "Alice:\n  Kills: 1", "Bob:\n  Deaths: 1");
		// A death with no killer gives the short message without the death counter, and again no
		// vanilla death line.
		out = s.run("!die Alice");
		has(out, "[Alice] " + PR + "§7 Du bist gestorben!");
		assertFalse(out.contains("died"), out);
	}

	@Test
	void chatFormatsRanksColoursAndHearts() {
		TestServer s = TestServer.start();
		s.run("pex user Carol group set God", "!join Alice", "!join Carol");
		// "<3" must become a red heart, "&a" must become §a, and "100%" must pass through
		// unchanged. Players without a group are grey Spieler, and God members are yellow.
		has(s.run("Alice: ich <3 euch &aalle 100%"), "[Carol] §7Spieler §8● §7Alice§8 » §7ich §4❤§7 euch §aalle 100%");
		has(s.run("Carol: hi"), "[Alice] §eGod §8● §eCarol§8 » §ehi");
	}

	@Test
	void chatFiltersWordsAndAdvertisingUnlessBypass() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob");
		// "noob" trips the word filter and the domain trips the advertising check. Both are
		// answered only to Alice and never reach Bob.
		String out = s.run("Alice: du noob", "Alice: komm auf play.beispiel.net");
		has(out, "[Alice] §cBitte achte auf deine Wortwahl.", "[Alice] §cWerbung ist auf diesem Server verboten!");
		assertFalse(out.contains("[Bob]"), out);
		// With skypvp.bypass, the same words and domain in one line reach Bob in the normal chat
		// format.
		has(s.run("pex user Alice add skypvp.bypass", "Alice: du noob auf play.beispiel.net"), "[Bob] §7Spieler §8● §7Alice§8 » §7du noob auf play.beispiel.net");
	}

	@Test
	void unknownCommandsAreRefused() {
		TestServer s = TestServer.start();
		s.run("!join Alice");
		// /ts exists and answers with TeamSpeak details, while the unknown /gibtsnicht gets the
		// plugin's text in place of the vanilla "Unknown command".
		String out = s.run("Alice: /gibtsnicht", "Alice: /ts");
		has(out, "[Alice] §7Dieser Befehl existiert leider nicht.", "TeamSpeak");
		assertFalse(out.contains("Unknown command"), out);
	}

	@Test
	void stopIsAnnouncedAndHappensAMinuteLater() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob");
		has(s.run("Bob: /stop"), "[Bob] §cI'm sorry");
		has(s.run("pex user Alice add bukkit.command.stop", "Alice: /stop"), "[Alice] " + PR + " §7Der Server stoppt in §e60 Sekunden§7.",
				"[Bob] " + PR + " §4ACHTUNG§7! §7Der Server stoppt in §e60 Sekunden§7!");
		// 59 seconds is 1180 ticks, just short of the announced 60. Two more seconds (61 in total)
		// must stop the server.
		s.seconds(59);
		assertTrue(s.server.isRunning());
		has(s.seconds(2), "Stopping server");
	}

	@Test
	void voucherAddsItsCoinsOncePerBook() {
		TestServer s = TestServer.start();
		// 20000 coins buy two 10.000 vouchers (slot 3 of the voucher menu, clicked twice), which
		// stack in slot 8, the slot then held.
		s.run("!join Alice", "coins Alice set 20000", "Alice: /shop", "!click Alice 6", "!click Alice 3", "!click Alice 3", "!hold Alice 8");
		has(s.run("!look Alice"), "[Alice] inventory 8: BOOK x2 \"§8» §7Gutschein §8▏  §e10.000 Coins\"");
		has(s.run("!use Alice", "!look Alice"), "[Alice] " + PR + "§7Dir wurden §e10.000 §7Coins gutgeschrieben!", "inventory 8: BOOK x1");
		// The second book is used against the block under the spawn. One second later the sidebar
		// must read 20000, so both books paid out once each and slot 8 is then empty.
		s.run("!use Alice 0 63 0");
		s.seconds(1);
		has(s.run("!look Alice"), "[Alice]   11  §8» §e20000");
		assertFalse(s.run("!use Alice", "!look Alice").contains("inventory 8"));
	}

	@Test
	void freeSignsGiveFullStacks() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "!join Bob", "op Alice", "Alice: /build", "!place Alice 3 64 3 SIGN_POST", "!place Alice 4 64 4 SIGN_POST");
		// "Kuchen" names no material, so the sign keeps its raw text. The lowercase "diamond" on a
		// "[Free]" sign is accepted and the sign is recoloured.
		has(s.run("!sign Alice 4 64 4 [free]|Kuchen||"), "§7Das Item §eKuchen §7existiert §cnicht§8!", "[Alice] sign: [free]|Kuchen||");
		has(s.run("!sign Alice 3 64 3 [Free]|diamond||"), "[Alice] " + PR + "§7Du hast ein §eFree§7-§eSchild §7erstellt§8!", "[Alice] sign: §8[§6Free§8]|diamond||");
		assertFalse(s.run("!use Bob 4 64 4").contains("opened"));
		// Using the free sign opens an inventory holding a full stack of 64 diamonds, and after
		// the click Bob holds 64 in slot 8. Using the rejected sign opens nothing.
		has(s.run("!use Bob 3 64 3", "!click Bob 26", "!look Bob"), "[Bob] opened inventory: §8» §6Free", "[Bob] open §8» §6Free 0: DIAMOND x64",
				"[Bob] inventory 8: DIAMOND x64");
		has(s.run("!place Bob 5 64 5 SIGN_POST"), "[Bob] block 5 64 5: AIR");
	}

	@Test
	void serverListShowsTheMotdOrMaintenance() {
		TestServer s = TestServer.start();
		s.run("!join Alice", "op Alice");
		has(s.run("!ping"), "motd: §6§lDEINSERVER §f§l- §7[§f-§d1§f.§d8§f.§dx§f-§7] \n§7CHANGE MOTD IN CONFIG.YML!", "players: 1/20");
		// Maintenance swaps the MOTD and lowers the shown player limit from 20 to 5.
		has(s.run("Alice: /wartung an", "!ping"), "motd: §7Der Server befindet sich derzeit\nin §eWartungsarbeiten!", "players: 1/5");
		has(s.run("Alice: /wartung aus", "!ping"), "motd: §6§lDEINSERVER", "players: 1/20");
	}

	@Test
	void maintenanceAdmitsOnlyOpsAndWhitelisted() {
		TestServer s = TestServer.start();
		// Carol is made op and Dave is whitelisted before either has joined, so both kinds of
		// admission are checked for players who were never online.
		s.run("!join Alice", "op Alice", "Alice: /wartung an", "op Carol", "whitelist add Dave");
		has(s.run("!join Bob"), "[Bob] refused: §c§lWARTUNGEN!§6Der Server ist momentan in §eWartungsarbeiten§8!\n§6Der Server wird bald wieder für sie da sein§8!");
		has(s.run("!join Carol", "!join Dave"), "[Carol] " + PR + "§7Willkommen", "[Dave] " + PR + "§7Willkommen");
	}

	@Test
	void kitManagerStoresAndEquipsAKit() throws Exception {
		TestServer s = TestServer.start();
		s.run("!join Alice");
		// SkyPvP lives in its own class loader, so KitManager has to be reached through the
		// plugin's loader and called by reflection.
		Class<?> kits = s.server.getPlugins()[1].getClass().getClassLoader().loadClass("de.elranix.utils.KitManager");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
		ArrayList<ItemStack> armor = new ArrayList<>(Arrays.asList(new ItemStack(Material.IRON_HELMET, 1), null, null, new ItemStack(Material.GOLD_BOOTS, 1)));
		ArrayList<ItemStack> hotbar = new ArrayList<>(Arrays.asList(sword, null, null, null, null, null, null, null, new ItemStack(Material.ARROW, 32)));
		// A new KitManager is made for each call, so equip can only find the kit through what
		// updateKit saved in plugins/KitManager/pvp.yml.
		kits.getMethod("updateKit", String.class, ArrayList.class, ArrayList.class).invoke(kits.newInstance(), "pvp", armor, hotbar);
		has(TestServer.file("plugins/KitManager/pvp.yml"), "helmet:", "type: IRON_HELMET");
		kits.getMethod("equip", org.bukkit.entity.Player.class, String.class).invoke(kits.newInstance(), s.server.getPlayer("Alice"), "pvp");
		has(s.run("!look Alice"), "[Alice] inventory 0: DIAMOND_SWORD x1\n[Alice] inventory 8: ARROW x32\n[Alice] armour:",
				"[Alice] armour 0: GOLD_BOOTS x1\n[Alice] armour 3: IRON_HELMET x1");
	}
}
