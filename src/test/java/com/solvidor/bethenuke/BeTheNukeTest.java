/*
 * Exercises the plugin through the stub server. One static Server loads the plugin once, and
 * standard output is redirected into a buffer, so player messages, game-mode changes and stub
 * world effects can be asserted as text. The helpers type and fire clear that buffer, send one
 * command line or event, and return what it printed. Each test then checks the player's game mode
 * and the arrows in the world.
 */
package com.solvidor.bethenuke;

import static org.junit.jupiter.api.Assertions.*;

import com.solvidor.bethenuke.commands.CommandListener;
import com.solvidor.bethenuke.commands.SimplePluginCommand;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class BeTheNukeTest
{
	/**
	 * Shared by all tests, along with whatever state the loaded plugin keeps between them.
	 */
	static Server server = new Server();
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	World world = new World();
	Location spot = new Location(0, 64, 0, 90, -20);
	Player player = new Player("Steve", world, spot);
	/**
	 * The method reference binds the System.out that is current when this instance is built, so it
	 * writes into out only if it is built after load() has redirected output.
	 */
	CommandSender console = System.out::println;

	@BeforeAll
	static void load() throws Exception
	{
		System.setOut(new PrintStream(out, true));
		server.loadPlugin();
	}

	String type(CommandSender sender, String line)
	{
		out.reset();
		server.dispatchCommand(sender, line);
		return out.toString();
	}

	String fire(Event event)
	{
		out.reset();
		server.getPluginManager().callEvent(event);
		return out.toString();
	}

	boolean clickCancelled(Player who)
	{
		InventoryClickEvent click = new InventoryClickEvent(who);
		fire(click);
		return click.isCancelled();
	}

	Arrow ridden(Player rider)
	{
		// Matches arrows by passenger identity and returns null when no arrow carries the rider.
		for (Entity e : world.getEntities()) if (e instanceof Arrow && e.getPassenger() == rider) return (Arrow)e;
		return null;
	}

	@Test
	void loadsOnlyTheCommandsThatPluginYmlLists()
	{
		assertTrue(server.dispatchCommand(player, "bethenuke"));
		assertTrue(type(player, "launch").contains("[Steve] /launch (speed) (explosion power)"));
		final boolean[] invoked = {false};
		new SimplePluginCommand("unlisted")
		{
			public boolean invoke(CommandSender sender, String[] args){invoked[0] = true; return true;}
		};
		// Calls the listener directly with the unlisted name; a false result and an untouched flag
		// show that the anonymous command's invoke never ran.
		assertFalse(CommandListener.getInstance().onCommand(player, new Command("unlisted"), "unlisted", new String[0]));
		assertFalse(invoked[0]);
	}

	@Test
	void beTheNukeSendsHelpAndCredits()
	{
		String help = type(console, "bethenuke");
		assertTrue(help.startsWith(ChatColor.AQUA + "Feel the nuke, be the nuke! ;)"));
		assertTrue(help.contains(ChatColor.GREEN + "1. Type /launch (speed) (explosion power)"));
	}

	@Test
	void launchRidesAnArrowInCreativeAndRefusesWrongInput()
	{
		assertTrue(type(console, "launch 5 20").startsWith("Sorry boss! You can't use this command"));
		// Each malformed line (missing power, non-numeric speed, speed 0.5, negative power) must
		// print only the usage, keep SURVIVAL and spawn no arrow.
		for (String wrong : new String[] {"launch 5", "launch fast 20", "launch 0.5 20", "launch 5 -1"})
		{
			assertEquals("[Steve] /launch (speed) (explosion power)", type(player, wrong).trim(), wrong);
			assertEquals(GameMode.SURVIVAL, player.getGameMode());
			assertNull(ridden(player));
		}
		// The stub spawnArrow prints the float speed, so the argument 5 shows as 5.0.
		assertTrue(type(player, "launch 5 20").contains("flying at speed 5.0"));
		assertEquals(GameMode.CREATIVE, player.getGameMode());
		assertNotNull(ridden(player));
		assertTrue(type(player, "launch 5 20").contains("You are already a missile!"));
		// The two entities are the player, added by its constructor, and the single arrow, so the
		// second launch spawned nothing.
		assertEquals(2, world.getEntities().size());
	}

	@Test
	void landingRestoresGameModeAndExplodes()
	{
		type(player, "launch 5 20");
		Arrow arrow = ridden(player);
		Arrow stray = world.spawnArrow(spot, spot.getDirection(), 2, 0);
		// An arrow that nobody rides prints nothing and leaves the launched player's mode alone.
		assertEquals("", fire(new ProjectileHitEvent(stray)));
		assertEquals(GameMode.CREATIVE, player.getGameMode());
		// The power 20 from the command reaches createExplosion as the float 20.0 at the arrow's
		// location.
		assertTrue(fire(new ProjectileHitEvent(arrow)).contains("Explosion of power 20.0 at " + arrow.getLocation()));
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
		assertFalse(world.getEntities().contains(arrow));
		type(player, "launch 5 20");
		assertNotNull(ridden(player));
		// Quitting, and later disabling the plugin, must each put a flying player back into
		// SURVIVAL.
		fire(new PlayerQuitEvent(player));
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
		type(player, "launch 5 20");
		CommandListener.getInstance().getPlugin().onDisable();
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
	}

	@Test
	void inventoryClicksAreCancelledOnlyWhileFlyingFromSurvival()
	{
		type(player, "launch 5 20");
		assertTrue(clickCancelled(player));
		// Dismounting directly, with no event fired, must end the cancellation on the next click.
		ridden(player).setPassenger(null);
		assertFalse(clickCancelled(player));
		Player builder = new Player("Builder", world, spot);
		// A player who is already in creative is not locked out of the inventory when launched.
		builder.setGameMode(GameMode.CREATIVE);
		type(builder, "launch 5 20");
		assertFalse(clickCancelled(builder));
	}

	@Test
	void movingLeavesSmokeAndEarlyDismountRestoresGameMode()
	{
		type(player, "launch 5 20");
		Arrow arrow = ridden(player);
		// Each move while riding must print exactly one line, in the stub playEffect format.
		assertEquals("SMOKE at " + arrow.getLocation(), fire(new PlayerMoveEvent(player)).trim());
		assertEquals(GameMode.CREATIVE, player.getGameMode());
		arrow.setPassenger(null);
		fire(new PlayerMoveEvent(player));
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
	}
}
