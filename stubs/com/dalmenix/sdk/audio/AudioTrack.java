// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// one sound a lens plays, made by the host's AudioTrackFactory; it tells its client when it ends.
package com.dalmenix.sdk.audio;

public interface AudioTrack {
    interface Client {
        void notifyPlaybackComplete();
    }
}
