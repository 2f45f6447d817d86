/*
 * The single method throws UnsupportedOperationException without touching its flag, audio record,
 * sink or metrics. The private constructor keeps the class from being instantiated.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioRecord;

import java.util.concurrent.atomic.AtomicBoolean;

/** The audio reader's step (DispatchRunnable kind 11). */
public final class fl3 {
    private fl3() {
    }

    public static void a(AtomicBoolean running, AudioRecord audioRecord, jc sink, CameraSessionMetrics metrics) {
        throw new UnsupportedOperationException("fl3.a: the audio reader is not in this build");
    }
}
