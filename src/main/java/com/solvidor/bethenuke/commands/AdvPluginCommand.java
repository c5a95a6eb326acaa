/*
 * Command base that also registers itself as a Bukkit event listener, so that subclasses such as
 * launch receive their event handlers. The plugin must be set beforehand.
 */
package com.solvidor.bethenuke.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;

public class AdvPluginCommand extends SimplePluginCommand implements Listener{

	protected AdvPluginCommand(String name) {
		super(name);
		CommandListener.getInstance().getPlugin().getServer().getPluginManager().registerEvents(this, CommandListener.getInstance().getPlugin());
	}
	
	protected List<String> enabledPlayers = new ArrayList<String>();
	
	public List<String> getEnabledPlayers()
	{
		return enabledPlayers;
	}

}
