// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine's audio service for lens scripts. No lens script runs in the stand-in, so the service
// only keeps each opened track's state (open, playing, volume, pan) under its id; nothing sounds.
package com.dalmenix.sdk.audio;

import com.dalmenix.sdk.io.ResourceResolver;

import java.util.HashMap;
import java.util.Map;

public final class AudioServices {
    private AudioServices() {
    }

    public static ScenariumAudioPlaybackService scenariumPlaybackService(ResourceResolver resolver, AudioTrackFactory trackFactory) {
        return new TrackStateService();
    }

    static final class TrackStateService implements ScenariumAudioPlaybackService {
        static final class Track {
            boolean playing;
            float volume = 1f;
            float pan;
        }

        private final Map<Integer, Track> tracks = new HashMap<>();
        private int nextId = 1;

        @Override public void startService() { }

        @Override public synchronized void shutdownService() { tracks.clear(); }

        @Override public synchronized int open(String path, AudioTrackStateCallback callback) {
            int id = nextId++;
            tracks.put(id, new Track());
            return id;
        }

        @Override public synchronized void close(int trackId) { tracks.remove(trackId); }

        @Override public synchronized void closeAll() { tracks.clear(); }

        private boolean setPlaying(int trackId, boolean playing) {
            Track track = tracks.get(trackId);
            if (track == null) return false;
            track.playing = playing;
            return true;
        }

        @Override public synchronized boolean play(int trackId, int loopCount) { return setPlaying(trackId, true); }

        @Override public synchronized boolean pause(int trackId) { return setPlaying(trackId, false); }

        @Override public synchronized boolean resume(int trackId) { return setPlaying(trackId, true); }

        @Override public synchronized boolean stop(int trackId) { return setPlaying(trackId, false); }

        @Override public synchronized boolean isPlaying(int trackId) {
            Track track = tracks.get(trackId);
            return track != null && track.playing;
        }

        // Tracks have no sound, so no length and no position in it.
        @Override public float getDuration(int trackId) { return 0f; }

        @Override public float getPosition(int trackId) { return 0f; }

        @Override public boolean setPosition(int trackId, float position) { return false; }

        @Override public synchronized float getVolume(int trackId) {
            Track track = tracks.get(trackId);
            return track != null ? track.volume : 0f;
        }

        @Override public synchronized void setVolume(int trackId, float volume) {
            Track track = tracks.get(trackId);
            if (track != null) track.volume = volume;
        }

        @Override public synchronized float getPan(int trackId) {
            Track track = tracks.get(trackId);
            return track != null ? track.pan : 0f;
        }

        @Override public synchronized void setPan(int trackId, float pan) {
            Track track = tracks.get(trackId);
            if (track != null) track.pan = pan;
        }

        @Override public void setMainVolume(float volume, boolean muted) { }
    }
}
