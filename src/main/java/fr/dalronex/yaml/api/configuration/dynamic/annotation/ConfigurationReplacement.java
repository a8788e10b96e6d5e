package fr.dalronex.yaml.api.configuration.dynamic.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Can be used with dynamic configuration to define replacement system with fields.
 *
 * @see fr.dalronex.yaml.api.configuration.ConfigurationType#DYNAMIC
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ConfigurationReplacement {

    // Both arrays default to empty; nothing here enforces equal lengths.
    String[] values() default {};
    String[] replacements() default {};

    /**
     * Should the replacements translate color prefixed with the color code defined
     * <code>{colorCode}{0-f}</code> to <code>{translateCode}{0-f}</code>.
     */
    boolean translateColorCodes() default true;

    // With these defaults and translation on, "&a" becomes "§a", following the {colorCode}{0-f}
    // pattern.
    char colorCode() default '&';
    char translateCode() default '\u00a7';

}
