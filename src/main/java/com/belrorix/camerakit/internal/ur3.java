package com.belrorix.camerakit.internal;

/**
 * The observer of a concatenating operator that holds errors back ({@link SourceQueueObserver})
 * under its short name: tillTheEnd keeps them until everything has ended, else until the
 * running inner source ends.
 */
public final class ur3 extends SourceQueueObserver {
    public ur3(Subscriber5 downstream, ValueMapper mapper, int bufferSize, boolean tillTheEnd) {
        super(downstream, mapper, bufferSize, tillTheEnd);
    }
}
