/*
 * Counts the observers of one RefConnection under the SharedStream's lock. subscribeActual creates
 * the connection and connects the replayable source for the first observer. cancel, reached when
 * an observer disposes, counts down and at zero disconnects either at once or through a scheduled
 * timeout. terminated, reached when the upstream ends, counts down and at zero forgets the
 * connection and resets the source. timeout and RefConnection.accept work together through
 * disconnectedEarly when a disconnect comes before the upstream disposable exists.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Connects its shared source when the first observer arrives and disconnects it when the last
 * one leaves (after the delay, if a scheduler is given), so observers share one upstream
 * subscription while any are there.
 */
public class SharedStream extends SharedObservable {
    public final ReplayableObservable source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    RefConnection connection;

    public SharedStream(ReplayableObservable source, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /** Shares source with no delay: it is disconnected as soon as its last observer leaves. */
    public SharedStream(ReplayableObservable source) {
        this(source, 0L, TimeUnit.NANOSECONDS, null);
    }

    /** The same sharing of source, which stays connected for timeout after its last observer leaves. */
    public final SharedStream refCount(long timeout, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SharedStream(source, timeout, unit, scheduler);
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        RefConnection conn;
        boolean connect = false;
        synchronized (this) {
            conn = this.connection;
            if (conn == null) {
                conn = new RefConnection(this);
                this.connection = conn;
            }
            long count = conn.subscriberCount;
            // A count of zero with a timer means the last observer left during the delay; the
            // pending disconnect is cancelled so this observer reuses the live connection.
            if (count == 0L && conn.timer != null) {
                conn.timer.dispose();
            }
            conn.subscriberCount = count + 1;
            // Only the step from zero to one on a never-connected connection connects; e.g. a
            // second observer takes the count from 1 to 2 and only subscribes, and an observer
            // returning during the delay finds connected already true.
            if (!conn.connected && count + 1 == 1L) {
                connect = true;
                conn.connected = true;
            }
        }
        // The observer subscribes before connect so it is in place when the first values flow;
        // connect runs outside the lock.
        this.source.subscribe(new RefObserver(observer, this, conn));
        if (connect) {
            this.source.connect(conn);
        }
    }

    void cancel(RefConnection conn) {
        synchronized (this) {
            // A cancel for a connection that was already replaced or cleared is ignored.
            if (this.connection == null || this.connection != conn) {
                return;
            }
            long count = conn.subscriberCount - 1;
            conn.subscriberCount = count;
            if (count != 0L || !conn.connected) {
                return;
            }
            // With no delay or no scheduler the disconnect is immediate; otherwise the timer holds
            // the scheduled task so that a new observer can cancel it.
            if (this.timeout == 0L || this.scheduler == null) {
                timeout(conn);
                return;
            }
            AbstractStream.SerialDisposable timer = new AbstractStream.SerialDisposable();
            conn.timer = timer;
            timer.replace(this.scheduler.scheduleDirect(() -> timeout(conn), this.timeout, this.unit));
        }
    }

    void terminated(RefConnection conn) {
        synchronized (this) {
            if (this.connection == conn) {
                if (conn.timer != null) {
                    conn.timer.dispose();
                    conn.timer = null;
                }
                // Each observer that ends along with the upstream counts down once; the last one
                // clears the connection and resets the source, so the next observer starts a fresh
                // connection.
                if (--conn.subscriberCount == 0L) {
                    this.connection = null;
                    this.source.reset();
                }
            }
        }
    }

    void timeout(RefConnection conn) {
        synchronized (this) {
            // Acts only if no observer came back and the connection is still current, since a
            // scheduled call can arrive late.
            if (conn.subscriberCount == 0L && conn == this.connection) {
                this.connection = null;
                Disposable connectionDisposable = (Disposable) conn.get();
                DisposableHelper.dispose(conn);
                // A null disposable means connect has not yet handed over the upstream disposable,
                // so the flag leaves the reset to accept.
                if (connectionDisposable == null) {
                    conn.disconnectedEarly = true;
                } else {
                    this.source.reset();
                }
            }
        }
    }

    /** The state of one connection: how many observers it has and its upstream disposable. */
    static final class RefConnection extends java.util.concurrent.atomic.AtomicReference implements ResultConsumer {
        final SharedStream parent;
        AbstractStream.SerialDisposable timer;
        long subscriberCount;
        boolean connected;
        boolean disconnectedEarly;

        RefConnection(SharedStream parent) {
            this.parent = parent;
        }

        @Override
        public void accept(Object disposable) {
            // Stores the connection's disposable, then, under the same lock that timeout takes,
            // resets the source if timeout already ran before the disposable arrived.
            DisposableHelper.replace(this, (Disposable) disposable);
            synchronized (this.parent) {
                if (this.disconnectedEarly) {
                    this.parent.source.reset();
                }
            }
        }
    }

    static final class RefObserver extends java.util.concurrent.atomic.AtomicBoolean implements Subscriber5, StreamSubscription {
        final Subscriber5 downstream;
        final SharedStream parent;
        final RefConnection connection;
        Disposable upstream;

        RefObserver(Subscriber5 downstream, SharedStream parent, RefConnection connection) {
            this.downstream = downstream;
            this.parent = parent;
            this.connection = connection;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            // The flag lets only the first of error, completion or dispose act; a later error goes
            // to the global handler.
            if (compareAndSet(false, true)) {
                this.parent.terminated(this.connection);
                this.downstream.onError(error);
            } else {
                RxErrors.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                this.parent.terminated(this.connection);
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // The upstream is disposed on every call, but cancel runs only if no terminal signal
            // or earlier dispose has set the flag.
            this.upstream.dispose();
            if (compareAndSet(false, true)) {
                this.parent.cancel(this.connection);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
