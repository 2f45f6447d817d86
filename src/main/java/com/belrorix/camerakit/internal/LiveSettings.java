/*
 * Holds a live playback configuration as five immutable values, which fromBundle rebuilds from an
 * Android Bundle and CREATOR exposes. Settings are compared by value through equals and hashCode,
 * which agree on every field.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * How a live media item is played (the player's live configuration): target, smallest and largest
 * live offset in milliseconds and the slowest and fastest playback speed. An unset offset is
 * {@code -9223372036854775807L} (C.TIME_UNSET), an unset speed {@code -Float.MAX_VALUE}.
 */
public final class LiveSettings implements Signal {
    public static final BundleCreator CREATOR = LiveSettings::fromBundle;

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
            float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }

    /**
     * Each field is read under the base-36 string of its index, the keys "0" to "4", and a missing
     * key takes the unset value; a bundle holding only "0" = 5000 gives a 5000 ms target with all
     * else unset.
     */
    public static LiveSettings fromBundle(Bundle bundle) {
        return new LiveSettings(
                bundle.getLong(Integer.toString(0, Character.MAX_RADIX), -9223372036854775807L),
                bundle.getLong(Integer.toString(1, Character.MAX_RADIX), -9223372036854775807L),
                bundle.getLong(Integer.toString(2, Character.MAX_RADIX), -9223372036854775807L),
                bundle.getFloat(Integer.toString(3, Character.MAX_RADIX), -3.4028235E38f),
                bundle.getFloat(Integer.toString(4, Character.MAX_RADIX), -3.4028235E38f));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSettings)) {
            return false;
        }
        LiveSettings other = (LiveSettings) obj;
        // Speeds are compared with ==, so 0.0f and -0.0f count as equal; hashCode maps both zeros
        // to 0 so that equal settings hash alike.
        return targetOffsetMs == other.targetOffsetMs
                && minOffsetMs == other.minOffsetMs
                && maxOffsetMs == other.maxOffsetMs
                && minPlaybackSpeed == other.minPlaybackSpeed
                && maxPlaybackSpeed == other.maxPlaybackSpeed;
    }

    @Override
    public int hashCode() {
        // Each long is folded by XORing its high 32 bits into its low ones, as Long.hashCode does;
        // a 5000 ms target has zero high bits and contributes 5000.
        int result = (int) (targetOffsetMs ^ (targetOffsetMs >>> 32));
        result = 31 * result + (int) (minOffsetMs ^ (minOffsetMs >>> 32));
        result = 31 * result + (int) (maxOffsetMs ^ (maxOffsetMs >>> 32));
        result = 31 * result + (minPlaybackSpeed != 0 ? Float.floatToIntBits(minPlaybackSpeed) : 0);
        result = 31 * result + (maxPlaybackSpeed != 0 ? Float.floatToIntBits(maxPlaybackSpeed) : 0);
        return result;
    }
}
