// A stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event
{
	private final Player whoClicked;
	private boolean cancelled;
	/**
	 * Bukkit's needs a view, slot and click.
	 */
	public InventoryClickEvent(Player whoClicked){this.whoClicked = whoClicked;}
	public Player getWhoClicked(){return whoClicked;}
	public boolean isCancelled(){return cancelled;}
	public void setCancelled(boolean cancelled){this.cancelled = cancelled;}
}
