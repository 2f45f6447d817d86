package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Splits the upstream values into groups by the key the keySelector gives: the first value of a
 * key opens a group ({@link Group}, fed through its {@link ConcatBufferedSubscription}) that goes
 * downstream; each value, mapped by the valueSelector, goes to its group. The counter holds one
 * for the upstream plus one for each open group; when it reaches zero the upstream (f) is
 * disposed. Groups are kept in e by key, a null key under h.
 */
public final class GroupByObserver extends AtomicInteger implements Subscriber5, StreamDisposable {
    public static final Object h = new Object();

    public final Subscriber5 a;
    public final ValueMapper b;
    public final ValueMapper c;
    public final int d;
    public final Map e = new ConcurrentHashMap();
    public StreamDisposable f;
    final AtomicBoolean cancelled = new AtomicBoolean();

    public GroupByObserver(Subscriber5 downstream, ValueMapper keySelector, ValueMapper valueSelector, int bufferSize) {
        this.a = downstream;
        this.b = keySelector;
        this.c = valueSelector;
        this.d = bufferSize;
        lazySet(1);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (this.f == null) {
            this.f = Disposables.of(disposable);
            this.a.onSubscribe(this);
        } else {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        Object key;
        Object mapped;
        try {
            key = this.b.apply(value);
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            this.f.b();
            onError(error);
            return;
        }
        Object mapKey = key != null ? key : h;
        ConcatBufferedSubscription state = (ConcatBufferedSubscription) this.e.get(mapKey);
        boolean fresh = false;
        if (state == null) {
            if (this.cancelled.get()) {
                return;
            }
            state = new ConcatBufferedSubscription(this.d, this, key);
            this.e.put(mapKey, state);
            getAndIncrement();
            fresh = true;
        }
        try {
            mapped = Objects.requireNonNull(this.c.apply(value), "The value supplied is null");
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            this.f.b();
            if (fresh) {
                this.a.onNext(new Group(key, state));
            }
            onError(error);
            return;
        }
        state.queue.offer(mapped);
        state.drain();
        if (fresh) {
            this.a.onNext(new Group(key, state));
            // A group nobody subscribed to while it was handed downstream is dropped again.
            if (state.wip.get() == 0 && state.wip.compareAndSet(0, 2)) {
                this.e.remove(mapKey);
                if (decrementAndGet() == 0) {
                    this.f.b();
                }
                state.done = true;
                state.drain();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        ArrayList groups = new ArrayList(this.e.values());
        this.e.clear();
        for (Object o : groups) {
            ConcatBufferedSubscription state = (ConcatBufferedSubscription) o;
            state.error = error;
            state.done = true;
            state.drain();
        }
        this.a.onError(error);
    }

    @Override
    public void onComplete() {
        ArrayList groups = new ArrayList(this.e.values());
        this.e.clear();
        for (Object o : groups) {
            ConcatBufferedSubscription state = (ConcatBufferedSubscription) o;
            state.done = true;
            state.drain();
        }
        this.a.onComplete();
    }

    @Override
    public void b() {
        // Open groups keep the upstream alive until they are disposed too.
        if (this.cancelled.compareAndSet(false, true) && decrementAndGet() == 0) {
            this.f.b();
        }
    }

    @Override
    public boolean p() {
        return this.cancelled.get();
    }

    /** One group: the values of one key, for a single observer. */
    public static final class Group extends AbstractStream {
        public final Object key;
        public final ConcatBufferedSubscription state;

        public Group(Object key, ConcatBufferedSubscription state) {
            this.key = key;
            this.state = state;
        }

        public Object getKey() {
            return this.key;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.state.subscribe(observer);
        }
    }
}
