/*
 * Runnable that, when run, hands its stored Metadata task to the dispatcher of its owner's host,
 * so the dispatch can be posted to any executor or thread.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable4 implements Runnable {
    public final SubscriptionAdapter owner;
    public final Metadata task;

    public DispatchRunnable4(SubscriptionAdapter subscriptionAdapter, Metadata metadata) {
        this.owner = subscriptionAdapter;
        this.task = metadata;
    }

    // java.lang.Runnable
    @Override
    public final void run() {
        this.owner.host.dispatcher.dispatch(this.task);
    }
}
