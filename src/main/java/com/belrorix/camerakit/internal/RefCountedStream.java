package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Shares one connection of the connectable target among its observers: the first observer
 * connects it, and once the last one leaves the connection is dropped, at once or after the
 * timeout on the scheduler. The connection's state is a {@link ScheduledObserver}; each observer
 * is wrapped in a {@link GuardedSubscriber2}.
 */
public final class RefCountedStream extends ScheduledConsumer {
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public ScheduledObserver connection;

    public RefCountedStream(ReplayableObservable target, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(Objects.requireNonNull(target, "source is null"));
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        ScheduledObserver conn;
        boolean connect = false;
        synchronized (this) {
            conn = this.connection;
            if (conn == null) {
                conn = new ScheduledObserver(this);
                this.connection = conn;
            }
            long count = conn.index;
            if (count == 0L && conn.sequential != null) {
                conn.sequential.dispose();
            }
            conn.index = count + 1L;
            if (!conn.done && count + 1L == 1L) {
                conn.done = true;
                connect = true;
            }
        }
        this.target.subscribe(new GuardedSubscriber2(observer, this, conn));
        if (connect) {
            this.target.connect(conn);
        }
    }

    /** The last observer of the connection ended: the connection is dropped for the next one. */
    public final void terminated(ScheduledObserver conn) {
        synchronized (this) {
            if (this.connection != null && this.connection == conn) {
                if (conn.sequential != null) {
                    conn.sequential.dispose();
                    conn.sequential = null;
                }
                long count = conn.index - 1L;
                conn.index = count;
                if (count == 0L) {
                    this.connection = null;
                    this.target.flush();
                }
            }
        }
    }

    /** The connection has had no observers for the timeout: it is disconnected. */
    public final void onTimeout(ScheduledObserver conn) {
        synchronized (this) {
            if (conn.index == 0L && conn == this.connection) {
                this.connection = null;
                Disposable connectionDisposable = (Disposable) conn.get();
                DisposableHelper.dispose(conn);
                if (connectionDisposable == null) {
                    conn.pending = true;
                } else {
                    this.target.flush();
                }
            }
        }
    }

    /** The timer of the connection fired ({@link ScheduledObserver#run}). */
    @Override
    public final void schedule(ScheduledObserver conn) {
        onTimeout(conn);
    }
}
