/*
 * Looks up the protobuf ExtensionRegistry class once, at class load. If the class is absent, the
 * field stays null instead of the load failing.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class<?> forName = null;
        try {
            forName = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        }
        catch (ClassNotFoundException ex) {}
        EXTENSION_REGISTRY_CLASS = forName;
    }
}
