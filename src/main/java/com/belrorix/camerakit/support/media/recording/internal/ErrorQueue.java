package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of several sources into one; once terminated, further errors are reported
 * instead.
 */
public final class ErrorQueue extends AtomicReference<Throwable> {
    public boolean add(Throwable error) {
        while (true) {
            Throwable current = get();
            if (current == NoOpMarker.TERMINATED) {
                ErrorPlugins.report(error);
                return false;
            }
            Throwable combined;
            if (current == null) {
                combined = error;
            } else {
                List<Throwable> all = new ArrayList<>();
                if (current instanceof CompositeException) {
                    all.addAll(((CompositeException) current).exceptions);
                } else {
                    all.add(current);
                }
                all.add(error);
                combined = new CompositeException(all);
            }
            if (compareAndSet(current, combined)) {
                return true;
            }
        }
    }

    /**
     * Completes the observer when no error was collected, else hands it the collected error.
     */
    public void terminate(CompletableObserver observer) {
        Throwable error = getAndSet(NoOpMarker.TERMINATED);
        if (error == null) {
            observer.onComplete();
        } else if (error != NoOpMarker.TERMINATED) {
            observer.onError(error);
        }
    }
}
