package com.solvidor.bethenuke.commands;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Base class for plugin commands, keeping command handling separate
 * from the main plugin class. Subclasses register themselves with the
 * {@code CommandListener} on construction and override {@code invoke}.
 */
public class SimplePluginCommand 
{
	protected String name;
	protected JavaPlugin plugin;
	
	/**
	 * Captures the plugin and registers this command during construction, so setPlugin must
	 * already have been called.
	 */
	protected SimplePluginCommand(String name)
	{
		this.name = name;
		this.plugin = CommandListener.getInstance().getPlugin();
		CommandListener.getInstance().registerCommand(this);
	}
	
	public String getName()
	{
		return name;
	}
	
	/**
	 * The default returns false so Bukkit prints the usage text; subclasses override this.
	 */
	public boolean invoke(CommandSender sender, String[] args)
	{
		return false;
	}
	
	protected boolean isSenderPlayer(CommandSender sender)
	{
		return sender instanceof Player;
	}
	
	protected boolean isEntityPlayer(Entity entity)
	{
		return entity instanceof Player;
	}
	
	protected void onInvalidConsoleCommand(CommandSender console)
	{
		console.sendMessage("Sorry boss! You can't use this command because you're not a player!");
	}
}
