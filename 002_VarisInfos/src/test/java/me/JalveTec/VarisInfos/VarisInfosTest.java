/*
 * Tests the VarisInfos plug-in against the Bukkit stubs, where each item replies with a title line
 * and a link line. Each test starts from a deleted config file and a fresh onEnable; run sends one
 * command with no arguments as a player holding only the given permissions and collects that
 * player's replies in sent.
 */
package me.JalveTec.VarisInfos;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class VarisInfosTest {
	File file = new File("plugins/VarisInfos/config.yml");
	ArrayList<String> sent = new ArrayList<>();
	VarisInfos plugin = new VarisInfos();

	@Before
	public void enable() {
		file.delete();
		plugin.onEnable();
	}

	String run(String name, String... permissions) {
		plugin.onCommand(new Player(permissions) {
			public void sendMessage(String message) {
				sent.add(message);
			}
		}, new Command(name), name, new String[0]);
		return sent.toString();
	}

	@Test
	public void enableWritesDefaults() throws Exception {
		assertTrue(Files.readAllLines(file.toPath()).contains("maplink: map.example.org"));
	}

	@Test
	public void itemsNeedTheirPermission() {
		// The run without its permission must add nothing; vote with varisinfos.vote adds §eVote
		// for us! then §3vote.example.org.
		for (String[] item : new String[][] {{"vote", "vote"}, {"webseite", "website"}, {"teamspeak", "teamspeak"}, {"karte", "map"}}) {
			run(item[0]);
			run(item[0], "varisinfos." + item[1]);
		}
		assertEquals("[§eVote for us!, §3vote.example.org, §eOur website, §3www.example.org, §eOur TeamSpeak, §3ts.example.org, §eOur map, §3map.example.org]", sent.toString());
	}

	@Test
	public void infoListsAllCommands() {
		// Only varisinfos.infos is held, yet the listing must still end with the map entry.
		assertTrue(run("varisinfos", "varisinfos.infos").endsWith("servermap]"));
	}

	@Test
	public void reloadReadsEditedFile() throws Exception {
		Files.write(file.toPath(), "vote: Edited".getBytes());
		run("varisinfosreload", "varisinfos.reload");
		// The file now holds only vote, so the link line must come from the bundled defaults.
		assertEquals("[[VarisInfos] Reloaded!, §eEdited, §3vote.example.org]", run("vote", "varisinfos.vote"));
	}

	@Test
	public void loadConfigCreatesFileAndColorizeTurnsCodes() {
		file.delete();
		plugin.loadConfig();
		assertTrue(file.exists());
		assertEquals("§a", VarisInfos.colorize("&a"));
		assertNull(VarisInfos.colorize(null));
	}
}
