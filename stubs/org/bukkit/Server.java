// A stand-in for the Bukkit API.
package org.bukkit;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	public PluginManager getPluginManager(){return pluginManager;}

	public JavaPlugin loadPlugin() throws Exception
	{
		// Reads only main and each command's usage; Bukkit also loads aliases, permissions and
		// other keys.
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
		for (Map.Entry<String, Map<String, String>> c : ((Map<String, Map<String, String>>)yml.get("commands")).entrySet())
			commands.put(c.getKey(), new PluginCommand(c.getKey(), c.getValue().get("usage")));
		plugin = (JavaPlugin)Class.forName((String)yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, commands);
		plugin.onEnable();
		return plugin;
	}

	public boolean dispatchCommand(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		// Returns execute's result, while Bukkit's dispatch returns true for any known command and
		// lowercases the name before lookup.
		if (command != null) return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		sender.sendMessage("Unknown command.");
		return false;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		server.loadPlugin();
		World world = new World();
		Player alex = new Player("Alex", world, new Location(10, 64, 20, 30, -30));
		CommandSender console = System.out::println;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String line = in.nextLine();
			if (line.startsWith("/")) server.dispatchCommand(alex, line.substring(1));
			else if (line.equals("move")) server.getPluginManager().callEvent(new PlayerMoveEvent(alex));
			else if (line.equals("click"))
			{
				InventoryClickEvent click = new InventoryClickEvent(alex);
				server.getPluginManager().callEvent(click);
				System.out.println(click.isCancelled() ? "Click cancelled" : "Click allowed");
			}
			else if (line.equals("dismount")) for (Entity e : world.getEntities()) e.setPassenger(null);
			else if (line.equals("land"))
			{
				for (Entity e : new ArrayList<Entity>(world.getEntities())) if (e instanceof Arrow) server.getPluginManager().callEvent(new ProjectileHitEvent(e));
			}
			else server.dispatchCommand(console, line);
		}
	}
}
