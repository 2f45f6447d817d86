package com.belrorix.camerakit.support.media.recording.internal;

/**
 * What a recording session writes its encoded samples to.
 */
public interface MuxerHolder {
}
