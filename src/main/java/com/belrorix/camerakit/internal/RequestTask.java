package com.belrorix.camerakit.internal;

/**
 * Requests n items from a subscription when run (so that the request happens on a worker).
 */
public final class RequestTask implements Runnable {
    public final Subscription2 subscription;
    public final long n;

    public RequestTask(Subscription2 subscription, long n) {
        this.subscription = subscription;
        this.n = n;
    }

    @Override
    public final void run() {
        this.subscription.request(this.n);
    }
}
