package com.belrorix.camerakit.internal;

import android.media.AudioManager;
import android.os.Handler;

/**
 * The platform's audio focus callback for an {@link AudioFocusManager}: each focus change is
 * handed to the manager on the handler's thread. A gain gives focus (1), a transient loss state 2,
 * a loss that may duck state 3, and a full loss abandons focus.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;
    public final Handler handler;

    public AudioFocusListener(AudioFocusManager manager, Handler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(() -> {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    manager.updateVolumeForFocus(1);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    manager.updateVolumeForFocus(2);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    manager.updateVolumeForFocus(3);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    manager.abandonFocus();
                    break;
                default:
                    break;
            }
        });
    }
}
