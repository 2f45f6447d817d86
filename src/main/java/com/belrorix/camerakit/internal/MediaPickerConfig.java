package com.belrorix.camerakit.internal;

/**
 * The media picker's configuration, handed to the app's consumer to adjust before it is used.
 */
public final class MediaPickerConfig {
}
