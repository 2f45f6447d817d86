/*
 * Session that does nothing. Each component getter returns a shared no-op instance, and close
 * delegates to a no-op closeable.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.io.IOException;

public final class NoopSession implements Session, Closeable {
    public final Closeable closeable = CloseableAdapters.NOOP;

    @Override // com.belrorix.camerakit.Session
    public final AdjustmentsComponent getAdjustments() {
        return NOOP_ADJUSTMENTS;
    }

    @Override // com.belrorix.camerakit.Session
    public final LensesComponent getLenses() {
        return NOOP_LENSES;
    }

    @Override // com.belrorix.camerakit.Session
    public final Session.Processor getProcessor() {
        return NOOP_PROCESSOR;
    }

    /**
     * INSTANCE is built before the three constants below are assigned, but the getters read those
     * static fields at call time, so callers see the assigned values.
     */
    public static final NoopSession INSTANCE = new NoopSession();
    public static final NoopProcessor NOOP_PROCESSOR = NoopProcessor.INSTANCE;
    public static final LensesComponent.Noop NOOP_LENSES = LensesComponent.Noop.INSTANCE;
    public static final AdjustmentsComponent.Noop NOOP_ADJUSTMENTS = AdjustmentsComponent.Noop.INSTANCE;

    @Override // java.io.Closeable
    public final void close() throws IOException {
        // Closing delegates to CloseableAdapters.NOOP; the declared IOException comes only from
        // the Closeable signature.
        this.closeable.close();
    }
}
