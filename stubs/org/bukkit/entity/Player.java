// Stand-in for the game server's API.
package org.bukkit.entity;

/**
 * Only sendMessage, so a lambda can act as a player.
 */
public interface Player {
    void sendMessage(String message);
}
