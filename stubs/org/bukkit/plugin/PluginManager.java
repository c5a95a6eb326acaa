// A stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final List<Listener> listeners = new ArrayList<Listener>();
	public void registerEvents(Listener listener, JavaPlugin plugin){listeners.add(listener);}

	public void callEvent(Event event)
	{
		for (EventPriority priority : EventPriority.values())
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
				{
					EventHandler handler = method.getAnnotation(EventHandler.class);
					if (handler == null || handler.priority() != priority || !method.getParameterTypes()[0].isInstance(event)) continue;
					try
					{
						method.invoke(listener, event);
					}
					catch (Exception e)
					{
						// Bukkit logs a failing handler and continues; here it aborts the whole
						// call.
						throw new IllegalStateException(e);
					}
				}
	}
}
