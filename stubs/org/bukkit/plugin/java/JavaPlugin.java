// A stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public class JavaPlugin
{
	private Server server;
	private Map<String, PluginCommand> commands;
	public void init(Server server, Map<String, PluginCommand> commands){this.server = server; this.commands = commands;}
	public Server getServer(){return server;}
	public PluginCommand getCommand(String name){return commands.get(name);}
	/**
	 * Bukkit returns a PluginLogger tagged with the plugin's name instead.
	 */
	public Logger getLogger(){return Logger.getLogger(getClass().getSimpleName());}
	public void onEnable(){}
	public void onDisable(){}
}
