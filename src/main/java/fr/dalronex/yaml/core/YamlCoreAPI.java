/*
 * Hands out a manager that builds a YamlCoreConfiguration for the given file and type; the first
 * argument is unused and nothing is read until load.
 */
package fr.dalronex.yaml.core;

import fr.dalronex.yaml.api.YamlAPI;
import fr.dalronex.yaml.api.configuration.YamlConfigurationManager;

/**
 * Core of {@link YamlAPI#INSTANCE}.
 */
public class YamlCoreAPI implements YamlAPI {

    @Override
    public YamlConfigurationManager getConfigurationManager() {
        return (javaPlugin, file, type) -> new YamlCoreConfiguration(file, type);
    }

}
