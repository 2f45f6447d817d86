/*
 * Singleton audio playback service that does nothing: every void method returns at once, every
 * query reports 0.0 or false, and open always returns 0.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.audio.AudioTrackStateCallback;
import com.dalmenix.sdk.audio.ScenariumAudioPlaybackService;

public final class NoOpAudioPlaybackService implements ScenariumAudioPlaybackService {
    /**
     * The service holds no state, so one instance can be shared by every caller.
     */
    public static final NoOpAudioPlaybackService INSTANCE = new NoOpAudioPlaybackService();

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void close(int trackId) {
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void closeAll() {
    }

    /**
     * Reports 0.0 for any track id, including ids that were never opened.
     */
    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final float getDuration(int trackId) {
        return 0.0f;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final float getPan(int trackId) {
        return 0.0f;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final float getPosition(int trackId) {
        return 0.0f;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final float getVolume(int trackId) {
        return 0.0f;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean isPlaying(int trackId) {
        return false;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final int open(String path, AudioTrackStateCallback callback) {
        // Every path gets track id 0 and the callback is never invoked, so callers never see a
        // track state change.
        return 0;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean pause(int trackId) {
        return false;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean play(int trackId, int loopCount) {
        // play, pause, resume, stop and setPosition all return false, so a caller that checks the
        // flag sees every request as not carried out.
        return false;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean resume(int trackId) {
        return false;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void setMainVolume(float volume, boolean muted) {
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void setPan(int trackId, float pan) {
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean setPosition(int trackId, float position) {
        return false;
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void setVolume(int trackId, float volume) {
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void shutdownService() {
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final void startService() {
    }

    @Override // com.dalmenix.sdk.audio.ScenariumAudioPlaybackService
    public final boolean stop(int trackId) {
        return false;
    }
}
