/*
 * Forwards items and completion to downstream. On the first error it subscribes itself to the
 * source in fallback.a, so the fallback's signals reach the same downstream. once records that
 * either completion or the fallback switch has happened, and done records completion. serial
 * receives each upstream disposable through AtomicDisposables.a.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class ResumeOnErrorSubscriber implements SequenceObserver {
    public boolean done;

    public boolean once;

    public final wq4 serial;

    public final SequenceObserver downstream;

    public final JustValueFunction fallback;

    public ResumeOnErrorSubscriber(SequenceObserver downstream, JustValueFunction fallback) {
        this.downstream = downstream;
        this.fallback = fallback;
        this.serial = new wq4();
    }

    @Override
    public final void a() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.once = true;
        this.downstream.a();
    }

    @Override
    public final void a(Object obj) {
        if (this.done) {
            return;
        }
        this.downstream.a(obj);
    }

    @Override
    public final void onError(Throwable th) {
        SubscribableSource fallbackSource;
        // After the switch, a second error goes downstream rather than being retried. An error
        // after completion goes to cn4.a.
        if (this.once) {
            if (this.done) {
                cn4.a(th);
                return;
            } else {
                this.downstream.onError(th);
                return;
            }
        }
        this.once = true;
        try {
            fallbackSource = (SubscribableSource) this.fallback.a;
        } catch (Throwable th2) {
            is1.a(th2);
            // If reading the fallback throws, both throwables are wrapped in one c40 and sent
            // downstream.
            this.downstream.onError(new c40(Arrays.asList(th, th2)));
            return;
        }
        if (fallbackSource == null) {
            // A null fallback fails downstream with a NullPointerException whose cause is the
            // original error.
            NullPointerException nullPointerException = new NullPointerException("Observable is null");
            nullPointerException.initCause(th);
            this.downstream.onError(nullPointerException);
            return;
        }
        // This object is reused as the fallback's observer, and once stays true, so the fallback's
        // own error is not retried.
        fallbackSource.a(this);
    }

    @Override
    public final void a(StreamDisposable disposable) {
        AtomicDisposables.a((AtomicReference) this.serial, disposable);
    }
}
