package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A session handed out to one user: it reaches the wrapped session's components, and closing it
 * closes the wrapped session once, however many times it is closed (by its user and by the group
 * that disposes it on close).
 */
public final class ClosableSession implements Session {
    public final Session session;
    public final AtomicBoolean closed = new AtomicBoolean();

    public ClosableSession(Session session) {
        this.session = session;
    }

    @Override
    public final AdjustmentsComponent getAdjustments() {
        return this.session.getAdjustments();
    }

    @Override
    public final LensesComponent getLenses() {
        return this.session.getLenses();
    }

    @Override
    public final Session.Processor getProcessor() {
        return this.session.getProcessor();
    }

    @Override
    public final void close() throws IOException {
        if (this.closed.compareAndSet(false, true)) {
            this.session.close();
        }
    }
}
