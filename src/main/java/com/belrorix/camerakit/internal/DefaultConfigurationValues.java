package com.belrorix.camerakit.internal;

/** Keys of the default configuration scope, each with its type and its default value. */
public final class DefaultConfigurationValues {
    /** Whether the media picker shows all medias whatever the lens asks for; off by default. */
    public static final ConfigParam MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS =
            new ConfigParam("MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS", new ParamValue(boolean.class, Boolean.FALSE));

    private DefaultConfigurationValues() {
    }
}
