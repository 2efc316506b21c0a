/*
 * Intercepts each player command before normal handling and, when its first word after the slash
 * matches a configured custom command label, cancels the event and sends the player that command's
 * message with '&' colour codes translated.
 */
package com.rb.customcommands;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class RBCommandListener implements Listener {
    private final RBCustomCommandsPlugin plugin;

    public RBCommandListener(RBCustomCommandsPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerCommand(PlayerCommandPreprocessEvent event) {
        String msg = event.getMessage();
        if (msg == null || msg.isEmpty()) {
            return;
        }

        if (!msg.startsWith("/")) {
            return;
        }

        int space = msg.indexOf(' ');
        // For "/Rules extra" the first space is at index 6, giving "Rules", which becomes "rules";
        // with no space, everything after the slash is the label.
        String rawLabel = space == -1 ? msg.substring(1) : msg.substring(1, space);
        String label = rawLabel.trim().toLowerCase();

        if (!plugin.getCommands().containsKey(label)) {
            return;
        }

        event.setCancelled(true);

        if (!(event.getPlayer() instanceof Player)) {
            return;
        }

        Player player = event.getPlayer();
        String text = plugin.getCommands().get(label);
        if (text == null) {
            return;
        }

        player.sendMessage(ChatColor.translateAlternateColorCodes('&', text));
    }
}
