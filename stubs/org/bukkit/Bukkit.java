// Stand-in for Bukkit's access to the running server.
package org.bukkit;

public final class Bukkit {
    /**
     * Returns the stub Server, unlike Bukkit's PluginManager.
     */
    public static Server getPluginManager() { return Server.running; }
}
