/*
 * Adapts one recorder of the native library to AudioTimestampSource by forwarding each call to the
 * bridge together with this recorder's id. The recorder keeps no other state, so all state lives
 * behind the bridge. The two read methods differ only in the flag they pass, which selects a
 * blocking or non-blocking read.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.AudioTimestamp;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A recorder of the native audio library, known to the bridge by its id.
 */
public final class NativeRecorder implements AudioTimestampSource {
    public static final AtomicLong counter = new AtomicLong();

    public final NativeBridge bridge;
    public final long id;

    public NativeRecorder(NativeBridge bridge, long id) {
        this.bridge = bridge;
        this.id = id;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public int readBlocking(ByteBuffer buffer, int size) {
        // The last argument, true, asks the bridge for a blocking read; read passes false.
        return bridge.read(id, buffer, size, true);
    }

    @Override
    public int read(ByteBuffer buffer, int size) {
        return bridge.read(id, buffer, size, false);
    }

    @Override
    public int getState() {
        // State, session id and timestamp all come from the bridge by id, and its return codes are
        // passed through unchanged.
        return bridge.getState(id);
    }

    @Override
    public int getAudioSessionId() {
        return bridge.getAudioSessionId(id);
    }

    @Override
    public int getTimestamp(AudioTimestamp timestamp) {
        return bridge.getTimestamp(id, timestamp);
    }

    @Override
    public void start() {
        bridge.start(id);
    }

    @Override
    public void stop() {
        bridge.stop(id);
    }

    @Override
    public void release() {
        bridge.release(id);
    }
}
