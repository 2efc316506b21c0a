/*
 * Loads custom commands from the config's "commands" section into an insertion-ordered map of
 * normalized label to message, capped by "max-commands", and registers the listener that answers
 * them. onEnable loads settings before registering the listener. reload rebuilds the same map in
 * place, so the listener sees new entries through getCommands' read-only view.
 */
package com.rb.customcommands;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;

public class RBCustomCommandsPlugin extends JavaPlugin {
    private final Map<String, String> commands = new LinkedHashMap<>();
    private int maxCommands = 20;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        loadSettings();
        getServer().getPluginManager().registerEvents(new RBCommandListener(this), this);
        getLogger().info("Loaded " + commands.size() + " custom commands");
    }

    public Map<String, String> getCommands() {
        return Collections.unmodifiableMap(commands);
    }

    public int getMaxCommands() {
        return maxCommands;
    }

    public void reload() {
        reloadConfig();
        loadSettings();
    }

    private void loadSettings() {
        commands.clear();
        // Values below 1 become 1, so a configured 0 or -5 still allows one command.
        maxCommands = Math.max(1, getConfig().getInt("max-commands", 20));

        ConfigurationSection section = getConfig().getConfigurationSection("commands");
        if (section == null) {
            return;
        }

        for (String key : section.getKeys(false)) {
            // The cap counts accepted entries, so skipped keys do not use up slots.
            if (commands.size() >= maxCommands) {
                break;
            }

            String message = section.getString(key, "");
            if (message == null) {
                continue;
            }

            String normalized = key.trim().toLowerCase();
            // " Help-Me " becomes "help-me" and is kept, while "help me" is skipped; keys that
            // normalize alike overwrite earlier ones.
            if (normalized.isEmpty() || !normalized.matches("^[a-z0-9_\\-]+$")) {
                continue;
            }

            commands.put(normalized, message);
        }
    }
}
