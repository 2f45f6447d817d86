// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the audio service that lens scripts play their sounds through, by track id.
package com.dalmenix.sdk.audio;

public interface ScenariumAudioPlaybackService {
    void startService();

    void shutdownService();

    int open(String path, AudioTrackStateCallback callback);

    void close(int trackId);

    void closeAll();

    boolean play(int trackId, int loopCount);

    boolean pause(int trackId);

    boolean resume(int trackId);

    boolean stop(int trackId);

    boolean isPlaying(int trackId);

    float getDuration(int trackId);

    float getPosition(int trackId);

    boolean setPosition(int trackId, float position);

    float getVolume(int trackId);

    void setVolume(int trackId, float volume);

    float getPan(int trackId);

    void setPan(int trackId, float pan);

    void setMainVolume(float volume, boolean muted);
}
