// Stand-in for the game server's API, written from the one event this plugin handles.
package org.bukkit.event;

import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Bukkit's Listener is empty; this default method exists only here.
 */
public interface Listener {
    default void onPlayerCommand(PlayerCommandPreprocessEvent event) {
    }
}
