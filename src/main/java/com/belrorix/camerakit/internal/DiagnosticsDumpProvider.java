/*
 * Event source that, while started, listens for the diagnostics dump broadcast and routes it
 * through a DumpReceiver built from the given event stream and clock. Disposing the handle that
 * start returns runs the cleanup for that same receiver.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.IntentFilter;

public final class DiagnosticsDumpProvider implements StreamSource {
    public final LensClock config;
    public final Context context;
    public final LensEventStream dumpReceiver;

    public DiagnosticsDumpProvider(Context context, LensEventStream lensEventStream, LensClock lensClock) {
        this.context = context;
        this.dumpReceiver = lensEventStream;
        this.config = lensClock;
    }

    @Override
    public final Disposable start() {
        // Each start call builds its own holder and receiver, so two starts register two separate
        // receivers.
        AtomicDisposable3 atomicDisposable3 = new AtomicDisposable3(EmptyQueue.INSTANCE);
        DumpReceiver receiver = new DumpReceiver(atomicDisposable3, this.dumpReceiver, this.config);
        ReceiverRegistrar.register(this.context, receiver, new IntentFilter("com.belrorix.camerakit.diagnostics.DUMP"), 2);
        // The cleanup is given the same context, receiver and holder that the registration used.
        return new SubscriptionWrapper(new DumpReceiverCleanup(this.context, receiver, atomicDisposable3));
    }

    @Override
    public final ObservableStream events() {
        return SubscriptionHelper.toStream(this);
    }
}
