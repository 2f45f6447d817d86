/*
 * Shares one run of a source task among many observers. The first subscriber starts the source,
 * later ones wait in a list, and those arriving after the end are told the stored outcome at once.
 * Every field is guarded by the instance lock. finish copies and clears the waiting list under the
 * lock, then tells the observers outside it.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its source once, on the first subscription, and tells every subscriber, early or late, how
 * it ended.
 */
public final class PreparedTask extends Task {
    public final Task source;
    private final List<CompletableObserver> waiting = new ArrayList<>();
    private boolean subscribed;
    private boolean done;
    private Throwable error;

    public PreparedTask(Task source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        boolean first;
        Throwable failure;
        synchronized (this) {
            if (done) {
                failure = error;
                first = false;
            } else {
                // Registered before the source may end, so the outcome cannot pass it by.
                waiting.add(observer);
                // Cancelling only removes this observer from the waiting list; the source keeps
                // running for the others.
                observer.onSubscribe(() -> {
                    synchronized (this) {
                        waiting.remove(observer);
                    }
                });
                first = !subscribed;
                subscribed = true;
                if (first) {
                    failure = null;
                } else {
                    // A later subscriber that arrives before the end only waits for finish to tell
                    // it.
                    return;
                }
            }
        }
        // This is reached only when done was already set. The observer gets a no-op handle and the
        // stored outcome, where a null error means completion.
        if (!first) {
            observer.onSubscribe(Cancellable.noOp());
            tell(observer, failure);
            return;
        }
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable subscription) {
            }

            @Override
            public void onComplete() {
                finish(null);
            }

            @Override
            public void onError(Throwable failure) {
                finish(failure);
            }
        });
    }

    private void finish(Throwable failure) {
        List<CompletableObserver> observers;
        synchronized (this) {
            done = true;
            error = failure;
            // The list is copied so observers are called outside the lock, where they may cancel
            // or subscribe again.
            observers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (CompletableObserver observer : observers) {
            tell(observer, failure);
        }
    }

    private static void tell(CompletableObserver observer, Throwable failure) {
        if (failure == null) {
            observer.onComplete();
        } else {
            observer.onError(failure);
        }
    }
}
