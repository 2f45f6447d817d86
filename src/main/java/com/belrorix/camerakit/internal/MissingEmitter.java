/*
 * Emitter that forwards each non-null value while not disposed and keeps a counter in its own
 * atomic long, lowering it by one per value. A null value becomes a NullPointerException error.
 */
package com.belrorix.camerakit.internal;

public final class MissingEmitter extends BaseEmitter {
    public MissingEmitter(p35 downstream) {
        super(downstream);
    }

    @Override
    public final void a(Object t) {
        if (!AtomicDisposables.a((StreamDisposable) this.b.get())) {
            if (t != null) {
                this.a.a(t);

                long r;
                do {
                    r = this.get();
                    // A zero counter stays at zero. Otherwise compare-and-set retries until
                    // exactly one decrement lands, e.g. 3 becomes 2.
                    if (r == 0L) {
                        return;
                    }
                } while (!this.compareAndSet(r, r - 1L));
            } else {
                gs1 errorHelper = hs1.a;
                NullPointerException terminalEx = new NullPointerException("onNext called with a null value." + " Null values are generally not allowed in 3.x operators and sources.");
                // If b(...) returns false, the error goes to cn4.a instead.
                if (!this.b(terminalEx)) {
                    cn4.a(terminalEx);
                }
            }
        }
    }
}
