package com.belrorix.camerakit.internal;

/** Releases what it holds once the work is done. */
public interface ReleaseHandle {
    void release();
}
