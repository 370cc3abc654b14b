// Stand-in for a Bukkit player.
package org.bukkit.entity;

public record Player(String name, boolean op, String... permissions) {
    public boolean hasPermission(String permission) { return op || java.util.List.of(permissions).contains(permission); }

    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

    /**
     * Only prints, while Bukkit disconnects the player.
     */
    public void kickPlayer(String message) { System.out.println(name + " was kicked: " + message); }
}
