/*
 * The kind of encoder a ComponentSpec describes in a codec's metadata.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum ComponentType {
    AUDIO_ENCODER,
    VIDEO_ENCODER
}
