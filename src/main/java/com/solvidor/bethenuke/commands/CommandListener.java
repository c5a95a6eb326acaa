/*
 * Single dispatcher that holds the plugin reference and every registered command. It is set as the
 * executor of each command found in plugin.yml and routes incoming commands to the matching
 * objects by name.
 */
package com.solvidor.bethenuke.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandListener implements CommandExecutor
{
	private static CommandListener instance;

	public static CommandListener getInstance()
	{
		if (instance == null) 
		{
			instance = new CommandListener();
		}
		return instance;
	}
	
	private List<SimplePluginCommand> commands = new ArrayList<SimplePluginCommand>();
	private JavaPlugin plugin;
	
	public void setPlugin(JavaPlugin plugin)
	{
		this.plugin = plugin;
	}
	
	public JavaPlugin getPlugin()
	{
		return this.plugin;
	}
	
	/**
	 * Only commands declared in plugin.yml are kept. If the lookup throws or returns null, a
	 * warning is logged and the command is skipped.
	 */
	public void registerCommand(SimplePluginCommand command)
	{
		PluginCommand cmd = null;
		try
		{
			cmd = plugin.getCommand(command.getName());
		}
		catch (Exception e)
		{
			plugin.getLogger().warning(command.getName() + " will not be loaded because it is not specified in the plugin.yml!");
			return;
		}
		finally
		{
			if (cmd == null)
			{
				plugin.getLogger().warning(command.getName() + " will not be loaded because it is not specified in the plugin.yml!");
				return;
			}
		}
		commands.add(command);
		cmd.setExecutor(this);
	}
	
	/**
	 * Calls every registered command whose name matches, ignoring case. Returning false makes
	 * Bukkit show the usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) 
	{
		boolean ret = false;
		for (SimplePluginCommand c : commands)
		{
			if (c.getName().equalsIgnoreCase(cmd.getName()))
			{
				if (c.invoke(sender, args))
				{
					ret = true;
				}
			}
		}
		return ret;
	}
}
