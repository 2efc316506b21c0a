// Stand-in for the game server's API.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection extends LinkedHashMap<String, Object> {
    public ConfigurationSection(Object yaml) {
        if (yaml instanceof Map<?, ?> map) {
            map.forEach((key, value) -> put(String.valueOf(key), value));
        }
    }

    /**
     * Ignores deep, unlike Bukkit, where true also lists nested keys.
     */
    public Set<String> getKeys(boolean deep) {
        return keySet();
    }

    public String getString(String path, String def) {
        Object value = get(path);
        return value == null ? def : value.toString();
    }

    public int getInt(String path, int def) {
        return get(path) instanceof Number number ? number.intValue() : def;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map ? new ConfigurationSection(get(path)) : null;
    }
}
