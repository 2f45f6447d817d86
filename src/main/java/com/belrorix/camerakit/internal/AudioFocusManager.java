package com.belrorix.camerakit.internal;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

/** Tracks the audio focus state and adjusts the player volume when it changes. */
public final class AudioFocusManager {

  public final AudioManager audioManager;
  public final AudioFocusListener focusListener;

  public RendererEventForwarder volumeListener;

  public int focusState;
  public float duckingVolume = 1.0f;

  /** @param eventHandler A handler passed to the focus listener. */
  public AudioFocusManager(
      Context context, Handler eventHandler, RendererEventForwarder volumeListener) {
    // The application context is used, so the manager does not keep the passed context.
    AudioManager systemService = (AudioManager) context.getApplicationContext()
      .getSystemService(Context.AUDIO_SERVICE);

    audioManager = Objects.requireNonNull(systemService);
    this.volumeListener = volumeListener;
    focusListener = new AudioFocusListener(this, eventHandler);
    focusState = /* no focus */ 0;
  }

  /** Abandons focus and returns 1 if the player should play, -1 otherwise. */
  public final int onFocusChange(int playerState, boolean playWhenReady) {
    abandonFocus();
    return playWhenReady ? 1 : -1;
  }

  /**
   * Abandons any held audio focus (below API 26) and resets the focus state.
   */
  public final void abandonFocus() {
    if (focusState == /* no focus */ 0) {
      return;
    }

    // From API 26 on, no abandon call is made here; only the focus state is reset.
    if (Util2.SDK_INT < 26) {
      audioManager.abandonAudioFocus(focusListener);
    }

    updateVolumeForFocus(/* no focus */ 0);
  }

  /**
   * Called when the player volume may need to be updated. An update may be needed when focus is
   * being ducked by the system.
   *
   * @param focusChange The new focus change state.
   */
  public final void updateVolumeForFocus(int focusChange) {
    // Repeated reports of the same state change nothing.
    if (focusState == focusChange) return;

    focusState = focusChange;
    // Ducked state 3 gives a 0.2 multiplier; every other state restores 1.0.
    float volumeMultiplier =
        focusState == /* ducked */ 3
            ? 0.2f
            : 1.0f;

    // The player is updated only when the multiplier actually changes.
    if (duckingVolume != volumeMultiplier) {
      duckingVolume = volumeMultiplier;

      if (volumeListener != null) {
        TrackHandle player = volumeListener.owner;
        // The value sent is volume times multiplier, e.g. 0.5 * 0.2 = 0.1 while ducked.
        player.sendRendererMessage(1, 2,
                 Float.valueOf(player.volume * player.audioFocusManager.duckingVolume));
      }
    }
  }
}
