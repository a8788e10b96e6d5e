package fr.dalronex.yaml.api.configuration;

/**
 * Different loading modes available on the YAML API.
 */
public enum ConfigurationType {
    /**
     * Simple loading mode.
     */
    SIMPLE,
    /**
     * Dynamic loading mode.
     */
    DYNAMIC
}
