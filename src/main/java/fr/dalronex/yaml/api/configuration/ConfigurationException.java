/*
 * Unchecked exception wrapping a configuration failure, keeping both a message and its underlying
 * cause.
 */
package fr.dalronex.yaml.api.configuration;

public class ConfigurationException extends RuntimeException {

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }

}
