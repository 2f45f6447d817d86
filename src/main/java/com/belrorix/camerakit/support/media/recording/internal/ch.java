package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A recorder action (short name: a).
 */
public interface ch {
    void a();
}
