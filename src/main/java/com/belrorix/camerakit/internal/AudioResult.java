package com.belrorix.camerakit.internal;

/** The result that an audio component gives. */
public final class AudioResult {
}
