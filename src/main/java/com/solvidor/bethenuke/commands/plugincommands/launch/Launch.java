/*
 * Turns a player into a missile. invoke validates the arguments, then launchArrow saves the
 * player's game mode, switches them to creative, seats them on a fired arrow and records a
 * LaunchInfo in the shared active list. The event handlers look entries up by player or by arrow:
 * a hit explodes and restores the mode, clicks are blocked mid-flight, moves leave smoke, and
 * quitting or disabling restores modes.
 */
package com.solvidor.bethenuke.commands.plugincommands.launch;

import com.solvidor.bethenuke.commands.AdvPluginCommand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Launch extends AdvPluginCommand
{
	public Launch() 
	{
		super("launch");
	}
	
	/**
	 * Holds one entry per launched player, added by launchArrow and removed on hit, relaunch or
	 * restore.
	 */
	List<LaunchInfo> activeLaunches = new ArrayList<LaunchInfo>();
	
	public boolean invoke(CommandSender sender, String[] args)
	{
		if (args.length != 2) return false;
		if (!isSenderPlayer(sender))
		{
			onInvalidConsoleCommand(sender);
			return true;
		}
		Player p = (Player)sender;
		LaunchInfo info = null;
		for (LaunchInfo l : activeLaunches)
		{
			if (l.getPlayer() == p)
			{
				info = l;
				break;
			}
		}
		// A stale entry whose player has already dismounted is discarded below instead;
		// remove(null) does nothing when no entry was found.
		if (info != null && info.getArrow().getPassenger() == p)
		{
			sender.sendMessage(ChatColor.RED + "You are already a missile!");
			return true;
		}
		activeLaunches.remove(info);
		float power = 0, speed = 0;
		try
		{
			speed = Float.parseFloat(args[0]);
			power = Float.parseFloat(args[1]);
		}
		catch (Exception e)
		{
			return false;
		}
		// Comparisons with NaN are false, so the sum check catches a NaN in either value. For
		// /launch 5 20, speed 5 and power 20 pass.
		if (power < 0 || speed < 1 || Float.isNaN(power + speed)) return false;
		LaunchInfo launchinfo = new LaunchInfo();
		launchinfo.setPlayer(p);
		launchinfo.setPower(power);
		launchinfo.setSpeed(speed);
		launchArrow(launchinfo);
		return true;
	}
	
	public void launchArrow(LaunchInfo info)
	{
		// Saved before switching to creative so that a hit, a dismount or a quit can restore it.
		info.setPrevGameMode(info.getPlayer().getGameMode());
		info.getPlayer().setGameMode(GameMode.CREATIVE);
		// Fired from the player's position along their view direction, with zero spread.
		info.setArrow(info.getPlayer().getWorld().spawnArrow(info.getPlayer().getLocation(), info.getPlayer().getLocation().getDirection(), info.getSpeed(),0));
		info.getArrow().setCritical(false);
		info.getArrow().setPassenger(info.getPlayer());
		activeLaunches.add(info);
	}
	
	@EventHandler
	public void arrowHit(ProjectileHitEvent e)
	{
		if (!(e.getEntity() instanceof Arrow)) return;
		Arrow arrow = (Arrow)e.getEntity();
		LaunchInfo info = null;
		for (LaunchInfo l : activeLaunches)
		{
			if (l.getArrow() == arrow)
			{
				info = l;
				break;
			}
		}
		if (info == null) return;
		info.getPlayer().setGameMode(info.getPrevGameMode());
		info.getArrow().getWorld().createExplosion(info.getArrow().getLocation(), info.getPower());
		arrow.remove();
		activeLaunches.remove(info);
	}
	
	//Fixes players placing items in their inventory while flying
	@EventHandler(priority=EventPriority.HIGH)
	public void onInventoryClick(InventoryClickEvent event)
	{
		LaunchInfo info = null;
		for (LaunchInfo l : activeLaunches)
		{
			if (l.getPlayer() == event.getWhoClicked() && l.getPrevGameMode() != GameMode.CREATIVE && l.getArrow().getPassenger() == l.getPlayer())
			{
				info = l;
				break;
			}
		}
		if (info != null)
		{
			event.setCancelled(true);
		}
	}
	
	//Leaves a smoke trail and restores the game mode if the player dismounts early
	@EventHandler
	public void onArrowMove(PlayerMoveEvent e)
	{
		LaunchInfo info = null;
		for (LaunchInfo l : activeLaunches)
		{
			if (l.getPlayer() == e.getPlayer())
			{
				info = l;
				break;
			}
		}
		if (info != null)
		{
			info.getArrow().getWorld().playEffect(info.getArrow().getLocation(), Effect.SMOKE, 31);
			// The entry stays in the list after a dismount, so the mode is reset on every later
			// move until the entry is removed.
			if (info.getArrow().getPassenger() != info.getPlayer())
			{
				info.getPlayer().setGameMode(info.getPrevGameMode());
			}
		}
	}
	
	//Restores the game mode if the player quits or the plugin is disabled mid-flight
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		restoreGameModes(e.getPlayer());
	}
	
	public void restoreGameModes(Player p)
	{
		// Iterates over a copy so that removing entries does not break the loop; a null player
		// matches every entry.
		for (LaunchInfo l : new ArrayList<LaunchInfo>(activeLaunches))
		{
			if (p == null || l.getPlayer() == p)
			{
				l.getPlayer().setGameMode(l.getPrevGameMode());
				activeLaunches.remove(l);
			}
		}
	}
}
