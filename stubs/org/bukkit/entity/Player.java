// Stand-in for a Bukkit player.
package org.bukkit.entity;

public record Player(String name, boolean op) {
    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

    public void kickPlayer(String message) { System.out.println(name + " was kicked: " + message); }
}
