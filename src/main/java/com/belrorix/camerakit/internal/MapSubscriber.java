/*
 * Mapping subscriber: each upstream value, whether pushed through a or pulled through poll, is
 * passed through f and must map to a non-null result.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class MapSubscriber extends ye {
    public final f62 f;

    public MapSubscriber(p35 downstream, f62 f) {
        super(downstream);
        this.f = f;
    }

    @Override
    public final Object poll() {
        Object v = this.c.poll();
        if (v != null) {
            // Unlike a, poll lets mapper exceptions and the null-result NullPointerException reach
            // its caller.
            Object r = this.f.apply_2(v);
            Objects.requireNonNull(r, "The mapper function returned a null value.");
            return r;
        } else {
            return null;
        }
    }

    @Override
    public final void a(Object t) {
        if (!this.d) {
            // When e is nonzero, a null signal is forwarded and nothing is mapped here; in that
            // mode, values are mapped in poll.
            if (this.e != 0) {
                this.a.a((Object)null);
            } else {
                Object v;
                try {
                    // A throwing or null-returning mapper cancels upstream b and routes the
                    // exception to onError, so nothing is forwarded.
                    v = this.f.apply_2(t);
                    Objects.requireNonNull(v, "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    is1.a(ex);
                    this.b.cancel();
                    this.onError(ex);
                    return;
                }

                this.a.a(v);
            }
        }
    }
}
