package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Byte buffers a recording session keeps for reuse.
 */
public final class SampleBufferPool {
    public final List<Object> buffers = new ArrayList<>();
}
