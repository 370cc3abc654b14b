// Stand-in for Bukkit's configuration, a YAML tree kept by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> root;

    public FileConfiguration(InputStream in) {
        root = new Yaml().load(in);
    }

    public FileConfiguration options() { return this; }

    /**
     * Does nothing here, while Bukkit's copyDefaults(true) copies added defaults into the config.
     */
    public void copyDefaults(boolean copy) {}

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) node = node instanceof Map<?, ?> map ? map.get(key) : null;
        return node;
    }

    public String getString(String path) { return (String) get(path); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? (List<String>) list : List.of(); }

    /**
     * Throws here, unlike Bukkit, which records the value as a default.
     */
    public void addDefault(String path, Object value) { throw new UnsupportedOperationException(); }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(root));
    }
}
