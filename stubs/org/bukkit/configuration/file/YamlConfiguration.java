// Stand-in for Bukkit's YAML loader.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class YamlConfiguration {
    public static FileConfiguration loadConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return new FileConfiguration(in);
        } catch (IOException e) {
            return new FileConfiguration(InputStream.nullInputStream());
        }
    }
}
