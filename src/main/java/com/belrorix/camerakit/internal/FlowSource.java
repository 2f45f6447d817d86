package com.belrorix.camerakit.internal;

/**
 * A source whose values are observed as a stream.
 */
public interface FlowSource {
    /** The buffer size that operators over these sources use. */
    int BUFFER_SIZE = AbstractStream.BUFFER_SIZE;

    AbstractStream observe();
}
