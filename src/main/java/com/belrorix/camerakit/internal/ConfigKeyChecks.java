/*
 * Rejects a configuration key whose access modes lack READ, raising an error that names the key.
 */
package com.belrorix.camerakit.internal;

public abstract class ConfigKeyChecks {
    public static final void requireReadable(ConfigKey configKey) {
        if (!configKey.accessModes().contains(ConfigAccess.READ)) {
            unnamed.ConfigKeyErrors.raise(configKey, "Configuration key [", "] is not readable");
        }
    }
}
