/*
 * Checks through the stub server that the censor plug-in cancels chat with spaced or masked "noob"
 * forms and with links, lets a player holding censor.bypass through, and still cancels a link once
 * the saved config turns kicking on.
 */
package eu.evvodex.censor;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CensorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void censorsChat() throws Exception {
        Server server = new Server(folder.getRoot());
        Player steve = new Player("Steve", false);
        assertTrue(server.chat(steve, "hello"));
        assertFalse(server.chat(steve, "you N OOB"));
        assertFalse(server.chat(steve, "n*o_ob"));
        assertFalse(server.chat(steve, "https://x"));
        assertFalse(server.chat(steve, "x.com"));
        assertTrue(server.chat(new Player("Mod", false, "censor.bypass"), "https://x.de noob"));
        Path config = folder.getRoot().toPath().resolve("plugins/Censor/config.yml");
        Files.writeString(config, Files.readString(config).replace("kickPlayer: false", "kickPlayer: true"));
        // A new server makes a new plug-in, which reads the edited file rather than a config
        // already cached.
        assertFalse(new Server(folder.getRoot()).chat(steve, "https://x"));
    }
}
