package com.belrorix.camerakit.internal;

/**
 * Maps a {@link wb4} to a {@link pr1} (short name: a).
 */
public interface qr1 {
    pr1 a(wb4 input);
}
