/*
 * Holds one shared ProviderConfig, built once from ConfigDefaults.DEFAULT when the class is
 * initialized.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ProviderConfig DEFAULT_CONFIG = new ProviderConfig(ConfigDefaults.DEFAULT);
}
