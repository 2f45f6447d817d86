package com.belrorix.camerakit.internal;

import java.io.IOException;

/** Where a leased queue takes a reported event (EventAggregator.writeEvent). */
public interface EventWriter {
    void write(Object value) throws IOException;
}
