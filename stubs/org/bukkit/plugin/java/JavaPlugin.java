// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    /**
     * Fixed to Censor's folder, whereas Bukkit gives each plugin its own data folder.
     */
    private final File configFile = new File(getServer().getWorldContainer(), "plugins/Censor/config.yml");
    private FileConfiguration config;

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return Server.running; }

    public FileConfiguration getConfig() {
        if (config == null) config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile)
                : new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
