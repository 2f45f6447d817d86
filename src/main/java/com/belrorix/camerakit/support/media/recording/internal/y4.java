package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A yes-or-no check of the recorder (short name: a).
 */
public interface y4 {
    boolean a();
}
