/*
 * Runs recorder warm-ups on the looper behind its own handler, away from the caller's thread.
 * postWarmUp queues a warm-up on that handler, and release or apply sets the released flag and
 * quits the looper. A warm-up that sees the flag already set returns without doing anything, and
 * any RecorderCreationException it meets is reported instead of thrown.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;
import android.view.Surface;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Errors;
import unnamed.WarmUpRunnable;

public final class WarmUpRecorderApplicator {
    public final TaggedLogger logger;
    public final Handler handler;
    public final RecorderHolder holder;
    /**
     * Each warm-up that starts before release replaces this with a fresh latch that has a count of
     * one, and assigns it under the instance lock.
     */
    public CountDownLatch warmUpLatch;
    public final AtomicBoolean released;

    public WarmUpRecorderApplicator(ResourceKey loggerResourceKey, int priority) {
        logger = new TaggedLogger("WarmUpRecorderApplicator", loggerResourceKey);
        // The handler is bound to the looper returned by startLooperThread, so posted warm-ups run
        // one at a time in posting order.
        handler = new Handler(SchedulingUtils.startLooperThread("WarmUpRecorderApplicator", priority));
        holder = new RecorderHolder();
        released = new AtomicBoolean(false);
    }

    public static final void warmUp(WarmUpRecorderApplicator applicator, Surface previewSurface, int fps) {
        // The flag check and the latch assignment share the instance lock, so a warm-up either
        // returns or installs its latch; release sets the flag without taking this lock.
        synchronized (applicator) {
            if (applicator.released.get()) {
                return;
            }
            applicator.warmUpLatch = new CountDownLatch(1);
        }
        // only the log message is built
        new WarmUpVideoEncoderMessage(fps);
        try {
            if (false) {
                throw (RecorderCreationException) null;
            }
            new HashSet<>();
            new LinkedList<>();
            RecorderFactory.create();
            throw null;
        } catch (RecorderCreationException exception) {
            // A creation failure is reported through Errors and ends the warm-up instead of
            // propagating to the looper thread.
            Errors.report(exception);
            return;
        }
    }

    /**
     * Posts {@link #warmUp} for this instance to the internal handler thread.
     */
    public final void postWarmUp(Surface previewSurface, int fps) {
        handler.post(new WarmUpRunnable(this, previewSurface, fps, 9));
    }

    public final void release() {
        released.set(true);
        // The flag is set before quitSafely, so warm-ups that are already due still run but return
        // at once.
        handler.getLooper().quitSafely();
    }

    /**
     * Ends the warm-up thread once the recording that used it has stopped.
     */
    public final void apply() {
        release();
    }
}
