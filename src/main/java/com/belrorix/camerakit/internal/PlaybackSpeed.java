package com.belrorix.camerakit.internal;

/**
 * The rate media plays at: speed 1.0 is real time. scaledMicrosPerMilli is the media time, in
 * microseconds, that one millisecond of real time covers at this speed.
 */
public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0f);

    public final float speed;
    public final int scaledMicrosPerMilli;

    public PlaybackSpeed(float speed) {
        if (!(speed > 0.0f)) {
            throw new IllegalArgumentException("speed must be positive: " + speed);
        }
        this.speed = speed;
        this.scaledMicrosPerMilli = Math.round(speed * 1000.0f);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PlaybackSpeed && speed == ((PlaybackSpeed) other).speed);
    }

    @Override
    public int hashCode() {
        return Float.floatToRawIntBits(speed);
    }

    @Override
    public String toString() {
        return "PlaybackSpeed(speed=" + speed + ")";
    }
}
