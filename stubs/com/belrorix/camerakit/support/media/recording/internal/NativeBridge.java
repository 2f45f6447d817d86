// Stand-in for the JNI bridge to the native audio recorder library, which is not part of the
// project: there is no native recorder here, so opening one fails and the Java recorder is used.
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.AudioTimestamp;

import java.nio.ByteBuffer;

public final class NativeBridge {
    public void open(int sampleRate, int channelConfig, int audioFormat, int bufferSize) {
        throw new UnsupportedOperationException("No native audio recorder on this platform");
    }

    public int read(long id, ByteBuffer buffer, int size, boolean blocking) {
        throw new IllegalStateException("Native audio recorder " + id + " is not open");
    }

    public int getState(long id) {
        return 0;
    }

    public int getAudioSessionId(long id) {
        throw new IllegalStateException("Native audio recorder " + id + " is not open");
    }

    public int getTimestamp(long id, AudioTimestamp timestamp) {
        return -1;
    }

    public void start(long id) {
        throw new IllegalStateException("Native audio recorder " + id + " is not open");
    }

    public void stop(long id) {
    }

    public void release(long id) {
    }
}
