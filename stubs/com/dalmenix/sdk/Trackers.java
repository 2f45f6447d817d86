// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine's device trackers. This host has no motion sensors and no sensor direct channel, so
// the motion tracker only follows the display rotation it is given until it is closed.
package com.dalmenix.sdk;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public final class Trackers {
    private Trackers() {
    }

    public static boolean directChannelDeviceMotionSupported(Context context) {
        return false;
    }

    public static DeviceMotionTracker directChannelDeviceMotionTracker(Context context) {
        throw new UnsupportedOperationException("No sensor direct channel on this device");
    }

    public static DeviceMotionTracker deviceMotionWithTimestampCorrection(Context context, DisplayRotationProvider rotationProvider) {
        return new RotationFollowingTracker(rotationProvider);
    }

    static final class RotationFollowingTracker implements DeviceMotionTracker {
        volatile int displayRotation;
        private final Closeable subscription;

        RotationFollowingTracker(DisplayRotationProvider rotationProvider) {
            subscription = rotationProvider.subscribeToRotationUpdates(rotation -> displayRotation = rotation);
        }

        @Override
        public void close() throws IOException {
            subscription.close();
        }
    }
}
