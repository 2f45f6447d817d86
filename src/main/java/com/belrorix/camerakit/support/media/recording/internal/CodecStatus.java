package com.belrorix.camerakit.support.media.recording.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether an encoder may hold its codec, and the listeners of that state.
 */
public final class CodecStatus {
    public final CodecMetadata metadata;
    public final List<StatusListener> listeners = new CopyOnWriteArrayList<>();
    public volatile PermissionState state;

    public CodecStatus(CodecMetadata metadata) {
        this.metadata = metadata;
    }
}
