package com.belrorix.camerakit.internal;

/**
 * The player's playback state as its listener events read it. The first commit names the type but
 * calls no member of it.
 */
public interface o54 {
}
