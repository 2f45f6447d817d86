package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * The configs stream's last step: each merged configs message already came out of
 * ConfigMapProvider as the map of its config values by key, which goes on as it is.
 */
public final class ConfigResultMapper implements ValueMapper {
    public static final ConfigResultMapper INSTANCE = new ConfigResultMapper();

    private ConfigResultMapper() {
    }

    @Override
    public final Object apply(Object configs) {
        return (Map) configs;
    }
}
