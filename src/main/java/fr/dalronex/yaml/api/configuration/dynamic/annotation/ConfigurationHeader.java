package fr.dalronex.yaml.api.configuration.dynamic.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Can be used with dynamic configuration to define configuration header.
 *
 * @see fr.dalronex.yaml.api.configuration.ConfigurationType#DYNAMIC
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ConfigurationHeader {

    // Header lines for the annotated type, readable by reflection because retention is RUNTIME.
    String[] value();

}
