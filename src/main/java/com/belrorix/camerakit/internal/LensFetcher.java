package com.belrorix.camerakit.internal;

/**
 * Every fetch takes a ConfigKey and returns an AbstractStream result.
 */
public interface LensFetcher {
    AbstractStream fetchLensAssets(ConfigKey configKey);

    AbstractStream fetchLensById(ConfigKey configKey);

    AbstractStream fetchLensGroup(ConfigKey configKey);

    AbstractStream fetchLensGroups(ConfigKey configKey);

    AbstractStream fetchLensIds(ConfigKey configKey);

    AbstractStream fetchLensMetadata(ConfigKey configKey);

    AbstractStream fetchLenses(ConfigKey configKey);
}
