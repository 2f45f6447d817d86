// Stand-in for WebRTC's PeerConnectionFactory (org.webrtc is not served): makes the in-process
// peer connections, sources and tracks of this folder.
package org.webrtc;

import android.content.Context;
import java.util.concurrent.atomic.AtomicLong;

public class PeerConnectionFactory {
    private static volatile boolean initialized;
    private static final AtomicLong NEXT_TRACK = new AtomicLong(1);

    public static class InitializationOptions {
        private InitializationOptions() {
        }

        /**
         * The context is ignored in this stub, unlike WebRTC, whose builder keeps it as the
         * application context.
         */
        public static Builder builder(Context context) {
            return new Builder();
        }

        public static class Builder {
            Builder() {
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Options {
    }

    public static class Builder {
        private Builder() {
        }

        /**
         * The options are dropped here, while WebRTC's builder keeps them for the factory.
         */
        public Builder setOptions(Options options) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) throw new IllegalStateException("initialize() comes before the first factory");
            return new PeerConnectionFactory();
        }
    }

    private boolean disposed;

    private PeerConnectionFactory() {
    }

    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        if (disposed) return null;
        return new PeerConnection(configuration, observer);
    }

    /**
     * isScreencast is ignored in this stub.
     */
    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id != null ? id : "video" + NEXT_TRACK.getAndIncrement());
        source.addTrack(track);
        return track;
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id != null ? id : "audio" + NEXT_TRACK.getAndIncrement());
    }

    public void dispose() {
        disposed = true;
    }
}
