package com.belrorix.camerakit.internal;

/** The companion of Duration, which the helpers that build durations name. */
public final class DurationCompanion {
    DurationCompanion() {
    }
}
