/*
 * Reads stream volume state from the system AudioManager and works around API levels that lack
 * certain calls.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.media.AudioManager;

import unnamed.MediaSdkAdapter;

public final class VolumeController {

    public final AudioManager audioManager;

    public VolumeController(Context context) {
        // Throws through MediaSdkAdapter.throwIllegalState when the audio service is unavailable,
        // so a built instance always holds an AudioManager.
        AudioManager audioManager2 = (AudioManager) context.getSystemService("audio");
        if (audioManager2 != null) {
            this.audioManager = audioManager2;
        } else {
            MediaSdkAdapter.throwIllegalState();
            throw null;
        }
    }

    public final int getMinVolume(int i) {
        // getStreamMinVolume is used only from API 28; below that, 0 is assumed to be the minimum.
        if (Util2.sdkInt >= 28) {
            return this.audioManager.getStreamMinVolume(i);
        }
        return 0;
    }

    public final boolean isMuted(int i) {
        int i2 = Util2.sdkInt;
        AudioManager audioManager2 = this.audioManager;
        if (i2 >= 23) {
            return audioManager2.isStreamMute(i);
        }
        // Below API 23, isStreamMute is not called, and a stream volume of 0 is treated as muted.
        if (audioManager2.getStreamVolume(i) == 0) {
            return true;
        }
        return false;
    }
}
