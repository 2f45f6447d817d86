package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The emitter of a created stream with demand, under its short names: the count is what the
 * subscriber a has requested and not yet received; b holds the resource disposed when the stream
 * ends or is cancelled. a(value) emits (as each subclass decides), a() completes, b(error) fails.
 */
public abstract class BaseEmitter extends AtomicLong implements q35 {
    public final p35 a;
    public final wq4 b = new wq4();

    public BaseEmitter(p35 downstream) {
        this.a = downstream;
    }

    public abstract void a(Object value);

    public void a() {
        if (isCancelled()) {
            return;
        }
        try {
            this.a.a();
        } finally {
            this.b.dispose();
        }
    }

    /** Signals the error unless cancelled; false when it could not be signalled. */
    public boolean b(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        if (isCancelled()) {
            return false;
        }
        try {
            this.a.onError(error);
        } finally {
            this.b.dispose();
        }
        return true;
    }

    public final void onError(Throwable error) {
        if (!b(error)) {
            cn4.a(error);
        }
    }

    @Override
    public final void request(long n) {
        if (s35.a(n)) {
            fe.a(this, n);
        }
    }

    @Override
    public final void cancel() {
        this.b.dispose();
    }

    public final boolean isCancelled() {
        return this.b.isDisposed();
    }
}
