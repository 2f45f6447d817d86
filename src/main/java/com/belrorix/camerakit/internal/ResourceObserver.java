package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceObserver extends AtomicReference<kv3> implements cn1 {
    public final Subscriber5 downstream;

    public ResourceObserver(Subscriber5 downstream, kv3 subject) {
        this.downstream = downstream;
        lazySet(subject);
    }

    @Override
    public final boolean p() {
        if (get() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        kv3 subject = (kv3) getAndSet(null);
        if (subject != null) {
            subject.a(this);
        }
    }
}
