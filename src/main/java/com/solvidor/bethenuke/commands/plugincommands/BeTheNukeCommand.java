/*
 * Help command that prints credits, a note for admins on how launching handles game modes, and
 * usage for the launch command.
 */
package com.solvidor.bethenuke.commands.plugincommands;

import com.solvidor.bethenuke.commands.SimplePluginCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class BeTheNukeCommand extends SimplePluginCommand
{
	public BeTheNukeCommand() 
	{
		// The name must match a command in plugin.yml, or registration skips it.
		super("bethenuke");
	}
	
	public boolean invoke(CommandSender sender, String[] args)
	{
		sender.sendMessage(ChatColor.AQUA + "Feel the nuke, be the nuke! ;)");
		sender.sendMessage(ChatColor.AQUA + "This plugin was coded by PixelTinker! (V 1.2)");
		sender.sendMessage(ChatColor.RED + 
				"To the Admins: When using the /launch command, if the player is in" +
				" survival mode, it will change them to creative mode in order to be a missile. It will change" +
				" them back to survival mode when they land and they will still take damage from the explosion. They will also" +
				" not be able to take anything from creative mode or trash anything because those events are cancelled" +
				" while they are a missile. Even if they dismount the missile prematurely, they will be turned back to whatever" +
				" gamemode they started in.");
		sender.sendMessage(ChatColor.GREEN + "To launch yourself as a missile:");
		sender.sendMessage(ChatColor.GREEN + "1. Type /launch (speed) (explosion power)");
		// Speed 5 is the arrow's launch speed and 20 is the explosion power, matching the argument
		// order that launch parses.
		sender.sendMessage(ChatColor.GREEN + "For example, /launch 5 20");
		sender.sendMessage(ChatColor.RED + "Happy exploding!");
		// Always returns true, so Bukkit never appends the usage text, even when extra arguments
		// are given.
		return true;
	}
}
