package fr.dalronex.yaml.api;

import fr.dalronex.yaml.api.configuration.YamlConfigurationManager;
import fr.dalronex.yaml.api.util.Reflection;

/**
 * Entry point for YAML functionalities.
 *
 * @see fr.dalronex.yaml.api.configuration.ConfigurationType
 */
public interface YamlAPI {

    /**
     * The YAML API instance, created reflectively from the core implementation.
     */
    YamlAPI INSTANCE = Reflection.newInstance(Reflection
            .forName("fr.dalronex.yaml.core.YamlCoreAPI")
            .asSubclass(YamlAPI.class));
    
    /**
     * Factory for configurations, reached through INSTANCE, which is built once when this
     * interface is first initialized.
     */
    YamlConfigurationManager getConfigurationManager();

}
