package fr.dalronex.yaml.api.configuration.dynamic;

import java.util.ArrayList;
import java.util.List;

/**
 * List component of a dynamic configuration, works the same as {@link java.util.ArrayList}
 * and creates the element for a given key with {@link #create(String)}.
 *
 * @param <V> type of the component of the list
 */
public abstract class ConfigurationList<V extends ConfigurationPart> extends ArrayList<V> {

    /**
     * Builds the element for the given key; returns ConfigurationPart, not V.
     */
    public abstract ConfigurationPart create(String key);

    /**
     * Copies the defaults into the list; null defaults throws NullPointerException.
     */
    public ConfigurationList(List<V> defaults) {
        super(defaults);
    }

}
