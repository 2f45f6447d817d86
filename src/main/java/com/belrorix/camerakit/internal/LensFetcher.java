package com.belrorix.camerakit.internal;

/**
 * Every fetch takes a ConfigKey and returns an er3 result.
 */
public interface LensFetcher {
    er3 fetchLensAssets(ConfigKey configKey);

    er3 fetchLensById(ConfigKey configKey);

    er3 fetchLensGroup(ConfigKey configKey);

    er3 fetchLensGroups(ConfigKey configKey);

    er3 fetchLensIds(ConfigKey configKey);

    er3 fetchLensMetadata(ConfigKey configKey);

    er3 fetchLenses(ConfigKey configKey);
}
