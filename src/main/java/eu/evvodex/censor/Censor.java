/*
 * Plugin entry point. On enable it stores itself in a static field, makes sure a config file
 * exists on disk, and registers the chat listener. The listener reads its settings through
 * getPlugin().
 */
package eu.evvodex.censor;

import eu.evvodex.censor.Listener.ChatListener;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class Censor extends JavaPlugin {
    /**
     * This is set at the start of onEnable, before the listener is registered, so getPlugin()
     * returns null until then.
     */
    private static Censor plugin;

    @Override
    public void onEnable() {
        plugin = this;

        registerFile();

        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);

    }

    @Override
    public void onDisable() {

    }

    /*
    guarantees that there is config.yml in plugin folder
     */

    private void registerFile() {
        // With copyDefaults on, saveConfig writes any keys from the bundled defaults that are
        // missing into the config file in the plugin folder.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }


    /*
    adds the censor permission node to permissions.yml in the world container
     */

    private void writePermissions() {

        System.out.println("test");
        File f = new File(getServer().getWorldContainer().getAbsolutePath(), "permissions.yml");
        FileConfiguration c = YamlConfiguration.loadConfiguration(f);
        c.addDefault("g-core.children.censor.*", true);
        try {
            c.save(f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static Censor getPlugin() {
        return plugin;
    }
}
