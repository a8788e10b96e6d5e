package fr.dalronex.yaml.api.configuration;

import java.io.File;

/**
 * Representation of YAML configuration which factory can be accessed with {@link YamlConfigurationManager}.
 *
 * @see ConfigurationType
 */
public interface YamlConfiguration extends YamlSection {

    /**
     * Load the configuration from its file.
     */
    void load();

    /**
     * Save the configuration to its file.
     */
    void save();

    /**
     * Obtain the {@link File} that represents this configuration.
     *
     * @return {@link File} of the representation
     */
    File getFile();

}
