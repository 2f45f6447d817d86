package com.belrorix.camerakit.internal;

/** Maps each merged configs message to the map of its config values by key. */
public final class ConfigResultMapper implements ValueMapper {
    public static final ConfigResultMapper INSTANCE = new ConfigResultMapper();

    private ConfigResultMapper() {
    }

    @Override
    public final Object apply(Object results) {
        return ConfigMapProvider.toConfigMap((RequestMessage) results);
    }
}
