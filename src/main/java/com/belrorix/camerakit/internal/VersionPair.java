/*
 * Immutable pair of major and minor int version numbers.
 */
package com.belrorix.camerakit.internal;

public final class VersionPair {
    public final int major;
    public final int minor;

    public VersionPair(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
