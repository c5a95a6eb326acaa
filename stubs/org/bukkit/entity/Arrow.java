// A stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Arrow extends Entity
{
	public Arrow(World world, Location location){super(world, location);}
	/**
	 * Empty here; Bukkit marks the arrow critical.
	 */
	public void setCritical(boolean critical){}
}
