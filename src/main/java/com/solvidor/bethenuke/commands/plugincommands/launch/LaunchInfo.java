/*
 * Mutable record of one launch: the player, their arrow, the requested speed and explosion power,
 * and the game mode to restore. The saved mode reads survival until launchArrow overwrites it.
 */
package com.solvidor.bethenuke.commands.plugincommands.launch;

import org.bukkit.GameMode;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;

public class LaunchInfo 
{
	private float speed = 0, power = 0;
	private Arrow arrow = null;
	private Player player = null;
	private GameMode prevGM = GameMode.SURVIVAL;
	public void setSpeed(float speed){this.speed = speed;}
	public void setPower(float power){this.power = power;}
	public void setPlayer(Player player){this.player = player;}
	public void setArrow(Arrow arrow){this.arrow = arrow;}
	public void setPrevGameMode(GameMode gm){this.prevGM = gm;}
	public Arrow getArrow(){return this.arrow;}
	public Player getPlayer(){return this.player;}
	public float getSpeed(){return this.speed;}
	public float getPower(){return this.power;}
	public GameMode getPrevGameMode(){return this.prevGM;}
}
