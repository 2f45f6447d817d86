/*
 * Forwards AudioTrack stream events to the owner's sink and on to the playback handler. Both
 * callbacks run the same check, and a message is sent only for the sink's current track, with a
 * listener attached and playback on.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioTrack;

import unnamed.MediaSdkAdapter;

/** Wakes up playback when the current audio track requests data or is torn down. */
public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
  public final StreamEventHandler owner;

  public AudioTrackCallback(StreamEventHandler owner) {
    this.owner = owner;
    }

    public final void onDataRequest(AudioTrack track, int size) {
        AudioOutput player = this.owner.sink;
        // Tracks are matched by identity, and an event from any AudioTrack other than the sink's
        // current one goes to throwIllegalState.
        if (track == player.audioTrack) {
            AudioOutputListener session = player.listener;
            if (session != null && player.playing) {
                PlaybackWaker wakeupListener = session.renderer.wakeupListener;
                // With no wake-up listener on the renderer the event is dropped; otherwise an
                // empty message 2 is posted to the playback handler.
                if (wakeupListener != null) {
                    wakeupListener.player.playbackHandler.handler.sendEmptyMessage(2);
                }
            }
        } else {
            MediaSdkAdapter.throwIllegalState();
        }
    }

    public final void onTearDown(AudioTrack track) {
        AudioOutput player = this.owner.sink;
        if (track == player.audioTrack) {
            AudioOutputListener session = player.listener;
            if (session != null && player.playing) {
                PlaybackWaker wakeupListener = session.renderer.wakeupListener;
                if (wakeupListener != null) {
                    wakeupListener.player.playbackHandler.handler.sendEmptyMessage(2);
                }
            }
        } else {
            MediaSdkAdapter.throwIllegalState();
        }
    }
}
