// A stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity
{
	private final World world;
	private final Location location;
	private Entity passenger;
	public Entity(World world, Location location){this.world = world; this.location = location; world.getEntities().add(this);}
	public World getWorld(){return world;}
	public Location getLocation(){return location;}
	public Entity getPassenger(){return passenger;}
	/**
	 * Only stores the reference; Bukkit mounts the passenger too.
	 */
	public void setPassenger(Entity passenger){this.passenger = passenger;}
	public void remove(){world.getEntities().remove(this);}
}
