package fr.dalronex.yaml.api.configuration;

/**
 * Values of a configuration by their top-level key.
 */
public interface YamlSection {

    // null when the key has none
    Object get(String key);

    void set(String key, Object value);

}
