// A stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Arrow extends Entity
{
	private final Vector velocity;
	private boolean critical;
	public Arrow(World world, Location location, Vector velocity){super(world, location); this.velocity = velocity;}
	public Vector getVelocity(){return velocity;}
	public void setCritical(boolean critical){this.critical = critical;}
}
