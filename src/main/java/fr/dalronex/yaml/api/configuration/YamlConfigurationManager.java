package fr.dalronex.yaml.api.configuration;

import java.io.File;

/**
 * Entry point to access {@link YamlConfiguration} factory.
 *
 * @see fr.dalronex.yaml.api.YamlAPI#getConfigurationManager()
 */
public interface YamlConfigurationManager {

    /**
     * Obtain a {@link YamlConfiguration} instance.
     *
     * @param javaPlugin the owner of the future configuration
     * @param file {@link File} that represent the place of the {@link YamlConfiguration}
     * @param type {@link ConfigurationType} of the generation
     *
     * @return {@link YamlConfiguration} that represents the configuration
     */
    YamlConfiguration loadConfiguration(Object javaPlugin, File file, ConfigurationType type);

}
