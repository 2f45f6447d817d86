/*
 * Handles a subscription for one scope key of a LensCoreContext. When subscribed with an emitter,
 * it looks up the ScopeState stored under key and, if one exists, builds a chain from it that
 * carries every captured field, then attaches the resulting observer to the emitter. The release
 * paths call LensCoreContext.release with the same owner and key.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class SubscriptionHandler3 implements Subscriber3 {
    public final LensCoreContext owner;
    public final long key;
    public final ValueProvider5 onResourceConsumed;
    public final Object value;
    public final ResultCallback3 valueConsumer;
    public final Collection2 collection;

    public SubscriptionHandler3(LensCoreContext lensCoreContext, long key, ValueProvider5 valueProvider5, Collection2 collection2, Object obj, ResultCallback3 resultCallback3) {
        this.owner = lensCoreContext;
        this.key = key;
        this.onResourceConsumed = valueProvider5;
        this.value = obj;
        this.valueConsumer = resultCallback3;
        this.collection = collection2;
    }

    @Override
    public final void subscribe(Subscription3 subscription3) {
        // The Subscription3 has to be an AbstractSingleEmitter; any other type fails this cast.
        AbstractSingleEmitter emitter = (AbstractSingleEmitter) subscription3;
        // If the emitter's current value already passes AtomicDisposables.a, the key is released and nothing is
        // subscribed.
        if (AtomicDisposables.a((StreamDisposable) emitter.get())) {
            LensCoreContext.release(this.owner, this.key);
            return;
        }
        if (!AtomicDisposables.a((StreamDisposable) emitter.get())) {
            LensCoreContext lensCoreContext = this.owner;
            // The owner's lock covers only the read from scopes; the chain below is built after
            // unlocking.
            ReentrantLock reentrantLock = lensCoreContext.lock;
            long scopeKey = this.key;
            reentrantLock.lock();
            ScopeState scopeState;
            try {
                scopeState = (ScopeState) lensCoreContext.scopes.get(scopeKey);
            } finally {
                reentrantLock.unlock();
            }
            AtomicDisposableObserver observer;
            // When no ScopeState is stored under key, a null observer is passed to
            // AtomicDisposables.b.
            if (scopeState != null) {
                AbstractCompletable chain = new ObservableFromUnsafeSource(scopeState).k(new uk0(this.owner, this.key, emitter, this.onResourceConsumed, this.collection, this.value, this.valueConsumer));
                // vk0 gets the same owner and key that release uses, and it is the chain's last
                // callback; the other callbacks are RequestPriority's no-op consumer and action.
                vk0 onRelease = new vk0(this.owner, this.key);
                f72 consumer = RequestPriority.noOpConsumer;
                observer = jq1.a(chain.a(consumer, consumer, RequestPriority.noOpAction, onRelease));
            } else {
                observer = null;
            }
            AtomicDisposables.b(emitter, observer);
            return;
        }
        LensCoreContext.release(this.owner, this.key);
    }
}
