/*
 * Wraps class lookup and no-argument construction so that checked reflection failures surface as
 * an IllegalStateException carrying the original cause.
 */
package fr.dalronex.yaml.api.util;

/**
 * Reflection throwing unchecked exceptions.
 */
public final class Reflection {

    public static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> T newInstance(Class<T> type) {
        try {
            // Only a public no-argument constructor is found by getConstructor.
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
