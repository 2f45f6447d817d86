package com.belrorix.camerakit.internal;

/**
 * Holds the protobuf extension registry class if it is available at runtime, otherwise null.
 */
public abstract class ExtensionRegistryLoader {

    public static final Class EXTENSION_REGISTRY;
    private static final String EXTENSION_REGISTRY_CLASS_NAME =
        "com.google.protobuf.ExtensionRegistry";

    static {
        Class<?> extensionRegistry = null;
        try {
            extensionRegistry = Class.forName(EXTENSION_REGISTRY_CLASS_NAME);
        } catch (ClassNotFoundException exception) {
            // Ignore.
        }
        EXTENSION_REGISTRY = extensionRegistry;
    }

}
