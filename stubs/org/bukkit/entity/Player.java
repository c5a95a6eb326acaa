// A stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender
{
	private final String name;
	private GameMode gameMode = GameMode.SURVIVAL;
	public Player(String name, World world, Location location){super(world, location); this.name = name;}
	public GameMode getGameMode(){return gameMode;}
	/**
	 * Also prints the change to standard output, unlike Bukkit.
	 */
	public void setGameMode(GameMode gameMode){this.gameMode = gameMode; System.out.println(name + " is now in " + gameMode);}
	public void sendMessage(String message){System.out.println("[" + name + "] " + message);}
}
