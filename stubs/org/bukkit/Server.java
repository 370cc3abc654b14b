// Stand-in for a Bukkit server and its plug-in manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public static Server running;
    private final File worldContainer;
    private final List<Listener> listeners = new ArrayList<>();

    public Server(File worldContainer) throws Exception {
        this.worldContainer = worldContainer;
        running = this;
        String main = new Yaml().<Map<String, String>>load(Server.class.getResourceAsStream("/plugin.yml")).get("main");
        ((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
    }

    public File getWorldContainer() { return worldContainer; }

    /**
     * The plugin argument is ignored, whereas Bukkit's PluginManager ties registered handlers to
     * their plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public boolean chat(Player player, String message) throws Exception {
        PlayerChatEvent event = new PlayerChatEvent(player, message);
        // Every @EventHandler method gets the chat event whatever its parameter type, unlike
        // Bukkit, which matches event types and orders handlers by priority.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
        return !event.isCancelled();
    }

    public static void main(String[] lines) throws Exception {
        Server server = new Server(new File("."));
        for (String line : lines) {
            String[] words = line.split(" ", 2);
            boolean through = server.chat(new Player(words[0], words[0].startsWith("op")), words[1]);
            System.out.println(through ? "<" + words[0] + "> " + words[1] : "(cancelled)");
        }
    }
}
