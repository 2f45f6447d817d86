/*
 * A shared consumer that, given a StreamDisposable, only writes a debug log entry.
 */
package com.belrorix.camerakit.internal;

public final class EventAggregatorConsumer2 implements ResultConsumer {
    public static final EventAggregatorConsumer2 INSTANCE = new EventAggregatorConsumer2();

    @Override
    public final void accept(Object obj) {
        en2.d((StreamDisposable) obj, "");
        Logger3.LOG.debug("EventAggregator", "");
    }
}
