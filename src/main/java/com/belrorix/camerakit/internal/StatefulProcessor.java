package com.belrorix.camerakit.internal;

/** A processor that holds state: the stream of its events and the consumer its inputs go to. */
public interface StatefulProcessor {
    AbstractStream getEventStream();

    ResultConsumer getFrameSource();
}
