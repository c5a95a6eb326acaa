/*
 * Bukkit entry point that wires the shared command dispatcher to this plugin and builds the help
 * and launch commands. On disable, it returns every mid-flight player to their saved game mode.
 */
package com.solvidor.bethenuke;

import com.solvidor.bethenuke.commands.CommandListener;
import com.solvidor.bethenuke.commands.SimplePluginCommand;
import com.solvidor.bethenuke.commands.plugincommands.BeTheNukeCommand;
import com.solvidor.bethenuke.commands.plugincommands.launch.Launch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BeTheNuke extends JavaPlugin{
	List<SimplePluginCommand> commands;
	public static String version = "1.2";
	
	public void onEnable()
	{
		// Must come before building the commands, because their constructors read this plugin from
		// the dispatcher.
		CommandListener.getInstance().setPlugin(this);
		commands = new ArrayList<SimplePluginCommand>(Arrays.asList(new SimplePluginCommand[] {new BeTheNukeCommand(),new Launch()}));
		System.out.println("Modules loaded successfully! Type /bethenuke for help and credits!");
	}
	
	public void onDisable()
	{
		((Launch)commands.get(1)).restoreGameModes(null);
	}
}
