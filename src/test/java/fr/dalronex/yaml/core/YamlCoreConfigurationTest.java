/*
 * Exercises both configuration modes against temporary files. The SIMPLE test round-trips a value
 * through save and load, then checks that loading a deleted file raises ConfigurationException
 * wrapping an IOException. The DYNAMIC test registers a Part before load and checks text
 * replacement, color-code translation, list rebuilding from keys and the header written on save.
 */
package fr.dalronex.yaml.core;

import fr.dalronex.yaml.api.YamlAPI;
import fr.dalronex.yaml.api.configuration.*;
import fr.dalronex.yaml.api.configuration.dynamic.*;
import fr.dalronex.yaml.api.configuration.dynamic.annotation.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import static org.junit.Assert.*;

public class YamlCoreConfigurationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Gives the dynamic test one header, one replaced string field and one nested list, covering
     * each branch of fill and section.
     */
    @ConfigurationHeader({"A", "B"})
    public static class Part extends ConfigurationPart {
        @ConfigurationReplacement(values = "%p%", replacements = "Bob")
        public String text = "";
        // create returns a new Part per YAML key so nested entries can be filled recursively.
        public ConfigurationList<Part> parts = new ConfigurationList<>(List.of()) {
            @Override
            public ConfigurationPart create(String key) {
                return new Part(key);
            }
        };

        public Part(String key) {
            super(key);
        }
    }

    private YamlConfiguration configuration(String text, ConfigurationType type) throws IOException {
        File file = folder.newFile();
        Files.writeString(file.toPath(), text);
        // The core manager ignores its first argument, so any object serves here.
        return YamlAPI.INSTANCE.getConfigurationManager().loadConfiguration(new Object(), file, type);
    }

    @Test
    public void simpleLoadsSetsSavesAndFailsOnMissingFile() throws IOException {
        YamlConfiguration configuration = configuration("a: 1\n", ConfigurationType.SIMPLE);
        configuration.load();
        assertEquals(1, configuration.get("a"));
        configuration.set("a", "x");
        configuration.save();
        // Clearing the value before reloading shows that the next get comes from the saved file.
        configuration.set("a", null);
        configuration.load();
        assertEquals("x", configuration.get("a"));
        configuration.getFile().delete();
        assertTrue(assertThrows(ConfigurationException.class, configuration::load).getCause() instanceof IOException);
    }

    @Test
    public void dynamicLoadsAndSavesParts() throws IOException {
        // The empty mapping under "one" leaves that element's text at its initial empty string.
        YamlConfiguration configuration = configuration("n: 3\np:\n  text: '&aHi %p% &k'\n  parts: {one: {}}\n", ConfigurationType.DYNAMIC);
        Part part = new Part("p");
        // Set before load so that fill writes into this instance instead of the raw map replacing
        // it.
        configuration.set("p", part);
        configuration.load();
        assertEquals("\u00a7aHi Bob &k", part.text);
        assertEquals(3, configuration.get("n"));
        assertEquals("one", part.parts.get(0).getKey());
        assertEquals("", part.parts.get(0).text);
        configuration.save();
        String saved = Files.readString(configuration.getFile().toPath());
        assertTrue(saved.startsWith("# A\n# B\n") && saved.contains("text: \u00a7aHi Bob &k"));
    }

}
