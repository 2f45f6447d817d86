/*
 * Subscription handle for one downstream of a PublishSubject, where a null subject reference means
 * disposed. b() clears the reference with getAndSet, so only the first call passes this handle to
 * the subject's a(), and p() reports true from then on.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceObserver extends AtomicReference<PublishSubject> implements StreamDisposable {
    public final Subscriber5 downstream;

    public ResourceObserver(Subscriber5 downstream, PublishSubject subject) {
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
        PublishSubject subject = (PublishSubject) getAndSet(null);
        if (subject != null) {
            subject.a(this);
        }
    }
}
