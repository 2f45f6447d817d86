package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/**
 * Wraps a Callable so that trace b is dispatched through CallsiteQueues before the delegate runs.
 * flush runs afterwards even when the delegate throws.
 */
public final class ob implements Callable {

    public final Callable a;
    public final Request b;

    public ob(Callable delegate, Request trace) {
        this.a = delegate;
        this.b = trace;
    }

    @Override
    public final Object call() throws Exception {
        try {
            ThreadLocalPool queue = CallsiteQueues.queue;
            CallsiteQueues.dispatch(b);
            return a.call();
        } finally {
            CallsiteQueues.flush();
        }
    }


}
