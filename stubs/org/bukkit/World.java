// A stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

public class World
{
	private final List<Entity> entities = new ArrayList<Entity>();
	public List<Entity> getEntities(){return entities;}
	/**
	 * Only prints; Bukkit detonates one.
	 */
	public void createExplosion(Location location, float power){System.out.println("Explosion of power " + power + " at " + location);}
	public void playEffect(Location location, Effect effect, int data){System.out.println(effect + " at " + location);}

	/**
	 * Ignores direction and spread, unlike Bukkit.
	 */
	public Arrow spawnArrow(Location location, Vector direction, float speed, float spread)
	{
		System.out.println("Arrow spawned at " + location + ", flying at speed " + speed);
		return new Arrow(this, location);
	}
}
