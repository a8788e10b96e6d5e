package fr.dalronex.yaml.api.configuration.dynamic;

/**
 * Part of a dynamic configuration, loaded and saved through its public fields.
 */
public abstract class ConfigurationPart {

    private final String key;

    public ConfigurationPart(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
