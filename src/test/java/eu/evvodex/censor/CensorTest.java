package eu.evvodex.censor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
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
        assertTrue(new File(folder.getRoot(), "plugins/Censor/config.yml").exists());
        Player steve = new Player("Steve", false);
        assertTrue(server.chat(steve, "hello"));
        assertFalse(server.chat(steve, "you N OOB"));
        assertFalse(server.chat(steve, "n*o_ob"));
        assertFalse(server.chat(steve, "https://x"));
        assertFalse(server.chat(steve, "x.com"));
        assertTrue(server.chat(new Player("opAdmin", true), "noob x.de"));
    }
}
