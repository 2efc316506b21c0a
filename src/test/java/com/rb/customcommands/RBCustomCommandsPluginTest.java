/*
 * Drives the plugin through the stub server: load it, rewrite its config, reload, then type two
 * commands and check the replies.
 */
package com.rb.customcommands;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RBCustomCommandsPluginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reloadsCommandsAndAnswersThem() throws Exception {
        Server server = new Server();
        RBCustomCommandsPlugin plugin = (RBCustomCommandsPlugin) server.load(folder.getRoot());
        Files.writeString(folder.getRoot().toPath().resolve("RBCustomCommands/config.yml"),
                "max-commands: 2\ncommands: {'no!': x, A: old, ' a ': '&eHi', b: B, c: C}");
        plugin.reload();
        // 'no!' is dropped, A and ' a ' both become a with the later value kept, and max-commands
        // 2 cuts c.
        assertEquals("{a=&eHi, b=B}", plugin.getCommands().toString());
        List<Object> sent = new ArrayList<>();
        // The reply is added before type returns true; /c was cut, so it sends nothing and gives
        // false.
        sent.add(server.type(sent::add, "/A now"));
        sent.add(server.type(sent::add, "/c"));
        assertEquals(List.of("\u00a7eHi", true, false), sent);
    }
}
