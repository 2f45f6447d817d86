/*
 * Adapts a lens stream to LensActivator.Source: observe maps each element through
 * LensActivatorMapper, forwards the results to the consumer, and returns a Closeable built from
 * the subscription's disposable, so closing it ends the subscription.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensActivator;

import java.io.Closeable;

public final class LensActivatorSource implements LensActivator.Source {
    final AbstractStream lensCore;

    public LensActivatorSource(AbstractStream lensCore) {
        en2.d(lensCore, "lensCore");
        this.lensCore = lensCore;
    }

    @Override
    public Closeable observe(Consumer<LensActivator> consumer) {
        en2.d(consumer, "onLensReadyToBeActivated");
        return Closeables.fromDisposable(this.lensCore.j(new LensActivatorMapper(this)).a(new LensActivatorForwarder(consumer), n72.e, n72.c));
    }
}
