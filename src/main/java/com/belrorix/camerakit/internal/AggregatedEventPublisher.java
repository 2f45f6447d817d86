/*
 * On each accept, logs the aggregator's name and the event list's size at that moment. The
 * disposable it receives is only null-checked, never stored or disposed.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AggregatedEventPublisher implements Consumer {
    public final EventHandler aggregator;
    public final ArrayList events;

    public AggregatedEventPublisher(EventHandler eventHandler, ArrayList events) {
        this.aggregator = eventHandler;
        this.events = events;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Disposable) obj, "");
        Logger3.DEFAULT.info("EventAggregator", "Publishing [" + this.aggregator.name + "] events: [" + this.events.size() + "]");
    }
}
