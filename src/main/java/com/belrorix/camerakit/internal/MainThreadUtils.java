/*
 * Helpers that move stream delivery onto a main-thread scheduler, and that test whether the
 * current thread's looper is the main looper.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

public abstract class MainThreadUtils {

    public static AbstractStream observeMainThread(TaskScheduler scheduler, AbstractStream upstream) {
        // With no scheduler, the stream is returned unchanged.
        if (scheduler != null) {
            unnamed.ShouldObservePredicate shouldObserve = new unnamed.ShouldObservePredicate(15);
            Preconditions.checkNotNull(shouldObserve, "shouldObserve");
            return upstream.a(new ConditionalScheduler(scheduler, shouldObserve));
        }
        return upstream;
    }

    public static final SubscriptionConsumer observeOnMain(TaskScheduler scheduler, AbstractStream upstream) {
        Preconditions.checkNotNull(upstream, "upstream");
        return observeMainThread(scheduler, upstream.g().i());
    }

    public static final StreamTransformer mainThreadTransformer(TaskScheduler mainScheduler) {
        Preconditions.checkNotNull(mainScheduler, "mainScheduler");
        // Returns a transformer, so the same main-thread step can be applied to any upstream.
        return upstream -> observeOnMain(mainScheduler, upstream);
    }

    public static final boolean isOffMainThread() {
        ValueProvider5 looperCheck = MainThreadChecks.looperCheck;
        // Looper.myLooper() is null on a thread without a looper, so such threads count as off the
        // main thread.
        return !Preconditions.areEqual(Looper.myLooper(), (Looper) ((ValueHolder3) MainThreadChecks.mainLooper).getValue());
    }

}
