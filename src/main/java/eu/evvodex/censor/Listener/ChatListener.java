/*
 * Checks each chat message against rules from the plugin config. The checks run on a lowercased
 * copy of the message with its spaces removed. Listed characters are stripped first, then links
 * and domain extensions are checked, then forbidden words. A match cancels the event and warns the
 * sender, or kicks them if configured. Players with censor.bypass or censor.* skip every check.
 */
package eu.evvodex.censor.Listener;

import eu.evvodex.censor.Censor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler
    public void onChat(PlayerChatEvent chatEvent) {
        String msg = chatEvent.getMessage();
        // All matching uses this copy, so "B a D" becomes "bad" and hits the entry "bad". List
        // entries are compared exactly as written.
        msg = msg.replace(" ", "");
        msg = msg.toLowerCase();
        Player sender = chatEvent.getPlayer();

        // insert prefix and color codes into the configuration messages for the next steps

        String warnMessage = Censor.getPlugin().getConfig().getString("Censor.Messages.warnMessage");
        // The prefix gets its own & to § conversion before it is inserted, and the next line
        // converts the & codes in the rest of the template.
        warnMessage = warnMessage.replace("%prefix%", Censor.getPlugin().getConfig().getString("Censor.Messages.prefix").replace("&", "§"));
        warnMessage = warnMessage.replace("&", "§");

        String linkMessage = Censor.getPlugin().getConfig().getString("Censor.linkManager.message");
        linkMessage = linkMessage.replace("%prefix%", Censor.getPlugin().getConfig().getString("Censor.Messages.prefix").replace("&", "§"));
        linkMessage = linkMessage.replace("&", "§");


        // ForbiddenCharackers
        if (Censor.getPlugin().getConfig().getBoolean("Censor.ForbiddenCharackers.active")) {
            System.out.println("chars");
            if (!sender.hasPermission("censor.bypass") && !sender.hasPermission("censor.*")) {
                for (String value : Censor.getPlugin().getConfig().getStringList("Censor.ForbiddenCharackers.character")) {
                    if (msg.contains(value)) {
                        // This changes only the copy used for later matching, not the chat text.
                        // With "*" listed, "b*ad" becomes "bad" and then matches the word list.
                        msg = msg.replace(value, "");
                    }
                }
            }
        }

        // Linkmanager

        if (Censor.getPlugin().getConfig().getBoolean("Censor.linkManager.active")) {
            if (msg.contains("https://") || msg.contains("http://")) {
                if (!sender.hasPermission("censor.bypass") && !sender.hasPermission("censor.*")) {
                    boolean kick = Censor.getPlugin().getConfig().getBoolean("Censor.linkManager.kickPlayer");
                    chatEvent.setCancelled(true);
                    if (kick) {
                        sender.kickPlayer(linkMessage);
                    } else {
                        sender.sendMessage(linkMessage);
                    }
                }
            }
            // for-each loop for domain extensions like .de, .com, .eu, .net, ...

            for (String value : Censor.getPlugin().getConfig().getStringList("Censor.linkManager.DomainExtensions")) {
                if (sender.hasPermission("censor.bypass") || sender.hasPermission("censor.*")) ;

                else if (msg.contains("." + value)) {
                    chatEvent.setCancelled(true);
                    sender.sendMessage(linkMessage);
                }

            }
        }


        // ForbiddenWords

        for (String value : Censor.getPlugin().getConfig().getStringList("Censor.ForbiddenWords")) {
            if (msg.contains(value)) {
                if (!sender.hasPermission("censor.bypass") && !sender.hasPermission("censor.*")) {
                    chatEvent.setCancelled(true);
                    // The matched entry is added in yellow (§e) on a new line. Each matching word
                    // cancels the event again and sends a separate warning.
                    sender.sendMessage(warnMessage + "\n §e( " + value + " )");
                }
            }
        }
    }
}
