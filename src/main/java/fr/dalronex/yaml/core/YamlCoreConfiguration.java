/*
 * Keeps top-level YAML values in an insertion-ordered map that load fills from the file and save
 * writes back. In DYNAMIC mode, a ConfigurationPart set under a key before load is kept: fill
 * copies the matching YAML mapping into its public fields by name, recursing into
 * ConfigurationList fields through the list's create. On save, section turns each such part back
 * into nested maps, and the ConfigurationHeader lines of its class are prepended as YAML comments.
 * SIMPLE mode stores and writes raw values only.
 */
package fr.dalronex.yaml.core;

import fr.dalronex.yaml.api.configuration.*;
import fr.dalronex.yaml.api.configuration.dynamic.*;
import fr.dalronex.yaml.api.configuration.dynamic.annotation.*;
import org.yaml.snakeyaml.Yaml;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.*;

/**
 * Core configuration, SIMPLE or DYNAMIC.
 */
public class YamlCoreConfiguration implements YamlConfiguration {

    /**
     * Re-putting an existing key keeps its position, so save writes keys in the order they were
     * first set or read.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final File file;
    private final ConfigurationType type;

    public YamlCoreConfiguration(File file, ConfigurationType type) {
        this.file = file;
        this.type = type;
    }

    @Override
    public void load() {
        try {
            Map<?, ?> read = new Yaml().load(Files.readString(file.toPath()));
            for (Map.Entry<?, ?> entry : read.entrySet()) {
                // YAML keys are turned into strings, so a key read as the number 1 is stored under
                // "1"; a part already set under that key is filled in place instead of being
                // overwritten.
                Object value = values.get("" + entry.getKey());
                values.put("" + entry.getKey(), isPart(value) ? fill(value, (Map<?, ?>) entry.getValue()) : entry.getValue());
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new ConfigurationException("Could not load " + file, e);
        }
    }

    @Override
    public void save() {
        String header = "";
        // Works on a copy so that values keeps the part objects; only the copy's entries are
        // swapped for maps.
        Map<String, Object> written = new LinkedHashMap<>(values);
        try {
            for (Map.Entry<String, Object> entry : written.entrySet()) {
                if (isPart(entry.getValue())) {
                    ConfigurationHeader lines = entry.getValue().getClass().getAnnotation(ConfigurationHeader.class);
                    // Headers of all parts are concatenated in entry order, e.g. lines {"A", "B"}
                    // give "# A\n# B\n".
                    header += lines == null ? "" : "# " + String.join("\n# ", lines.value()) + "\n";
                    entry.setValue(section(entry.getValue()));
                }
            }
            Files.writeString(file.toPath(), header + new Yaml().dump(written));
        } catch (IOException | ReflectiveOperationException e) {
            throw new ConfigurationException("Could not save " + file, e);
        }
    }

    @Override
    public Object get(String key) {
        return values.get(key);
    }

    @Override
    public void set(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public File getFile() {
        return file;
    }

    private boolean isPart(Object value) {
        return type == ConfigurationType.DYNAMIC && value instanceof ConfigurationPart;
    }

    /**
     * Assigns each public field from the section entry of the same name; an absent or null entry
     * leaves the field's current value. A ConfigurationList field is cleared and rebuilt with one
     * element per key, each made by create and filled recursively.
     */
    private static Object fill(Object part, Map<?, ?> section) throws IllegalAccessException {
        for (Field field : part.getClass().getFields()) {
            Object value = section.get(field.getName());
            if (value != null && field.get(part) instanceof ConfigurationList) {
                ConfigurationList<ConfigurationPart> list = (ConfigurationList<ConfigurationPart>) field.get(part);
                list.clear();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    list.add((ConfigurationPart) fill(list.create("" + entry.getKey()), (Map<?, ?>) entry.getValue()));
                }
            } else if (value != null) {
                // Strings pass through replace with the field's ConfigurationReplacement, if any;
                // other values are assigned as read.
                field.set(part, value instanceof String ? replace((String) value, field.getAnnotation(ConfigurationReplacement.class)) : value);
            }
        }
        return part;
    }

    private static String replace(String text, ConfigurationReplacement replacement) {
        // Pairs values[i] with replacements[i] in order, so each step works on the text left by
        // the one before.
        for (int i = 0; replacement != null && i < replacement.values().length; i++) {
            text = text.replace(replacement.values()[i], replacement.replacements()[i]);
        }
        return replacement != null && replacement.translateColorCodes()
                ? text.replaceAll("\\Q" + replacement.colorCode() + "\\E(?=[0-9a-f])", "\\" + replacement.translateCode()) : text;
    }

    /**
     * Reverses fill: maps each public field name to its value, turning a ConfigurationList into a
     * map from each element's key to that element's own section.
     */
    private static Map<String, Object> section(Object part) throws IllegalAccessException {
        Map<String, Object> section = new LinkedHashMap<>();
        for (Field field : part.getClass().getFields()) {
            Object value = field.get(part);
            if (value instanceof ConfigurationList) {
                Map<String, Object> elements = new LinkedHashMap<>();
                for (ConfigurationPart element : (ConfigurationList<?>) value) {
                    elements.put(element.getKey(), section(element));
                }
                value = elements;
            }
            section.put(field.getName(), value);
        }
        return section;
    }

}
