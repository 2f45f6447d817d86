// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// receives the audio of a video a lens plays.
package com.dalmenix.sdk.media;

public interface VideoAudioProcessCallback {
    void processAudio(byte[] pcm, int bufferSizeInBytes);
}
