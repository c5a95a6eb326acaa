// A stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location
{
	private final double x, y, z;
	private final float yaw, pitch;
	public Location(double x, double y, double z, float yaw, float pitch){this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;}
	/**
	 * Prints coordinates only; Bukkit adds world, yaw and pitch.
	 */
	public String toString(){return "(" + x + ", " + y + ", " + z + ")";}

	public Vector getDirection()
	{
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}
}
