/*
 * Tests the VarisInfos plug-in against the Bukkit stubs. Each test starts from a deleted config
 * file and a fresh onEnable; run sends one command with no arguments as a player holding only the
 * given permissions and collects that player's replies in sent.
 */
package me.JalveTec.VarisInfos;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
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
		// Returns every message gathered so far in this test, not just this command's.
		return sent.toString();
	}

	@Test
	public void enableWritesDefaults() throws Exception {
		assertTrue(Files.readAllLines(file.toPath()).contains("map: map.example.org"));
	}

	@Test
	public void itemsNeedTheirPermission() {
		// Each item runs once without and once with its permission, yet the expected list holds
		// one line per item, so only the permitted run may reply.
		for (String[] item : new String[][] {{"vote", "vote"}, {"webseite", "website"}, {"teamspeak", "teamspeak"}, {"karte", "map"}}) {
			run(item[0]);
			run(item[0], "varisinfos." + item[1]);
		}
		assertEquals("[§evote.example.org, §ewww.example.org, §ets.example.org, §emap.example.org]", sent.toString());
		// The stub console passes every permission check, so false here means vote must refuse a
		// sender that is not a player.
		assertFalse(plugin.onCommand(new CommandSender(), new Command("vote"), "vote", new String[0]));
	}

	@Test
	public void infoListsOnlyPermittedCommands() {
		assertTrue(run("varisinfos", "varisinfos.infos", "varisinfos.vote").endsWith("Votelink]"));
	}

	@Test
	public void reloadReadsEditedFile() throws Exception {
		Files.write(file.toPath(), "vote: Edited".getBytes());
		run("varisinfosreload", "varisinfos.reload");
		assertEquals("[[VarisInfos] Reloaded!, §eEdited]", run("vote", "varisinfos.vote"));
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
