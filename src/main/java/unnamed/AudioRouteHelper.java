/*
 * Static helpers that pick the phone's audio output for live playback and hand out three shared
 * AudioPolicy presets, all held as constants on WebRtcSession. applyLivePlaybackSpeakerMode first
 * sets the audio mode. It then turns the speakerphone on only when loud playback is wanted and
 * isExternalAudioRouted finds no external output.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.util.Log;

public abstract class AudioRouteHelper {
    public static final void applyLivePlaybackSpeakerMode(AudioManager audioManager, boolean preferLoud) {
        try {
            audioManager.setMode(3);
            // External routing overrides preferLoud: with a matching sink attached, the speaker
            // stays off even when loud output is asked for.
            boolean speakerOn = !isExternalAudioRouted(audioManager) && preferLoud;
            audioManager.setSpeakerphoneOn(speakerOn);
            Log.d("WebRTCManager", "applyLivePlaybackSpeakerMode preferLoud=" + preferLoud + " speakerOn=" + speakerOn + " ext=" + isExternalAudioRouted(audioManager));
        } catch (Exception e) {
            // Any exception from the audio service is logged and swallowed, so callers never see
            // it. A mode set before the failing call stays in effect.
            Log.e("WebRTCManager", "applyLivePlaybackSpeakerMode failed", e);
        }
    }

    public static final AudioPolicy getDefaultPolicy() {
        return WebRtcSession.POLICY_DEFAULT;
    }

    public static final AudioPolicy getLoudPolicy() {
        return WebRtcSession.POLICY_LOUD;
    }

    public static final AudioPolicy getQuietPolicy() {
        return WebRtcSession.POLICY_QUIET;
    }

    // True when an output sink such as a headset, Bluetooth, USB or hearing-aid device is attached.
    public static final boolean isExternalAudioRouted(AudioManager audioManager) {
        try {
            // Walks the device list returned for flag 2. The first sink whose type is in the list
            // below returns true at once, and devices that are not sinks are skipped.
            java.util.Iterator cursor = kotlin.jvm.internal.ArrayIteratorKt.iterator(audioManager.getDevices(2));
            while (cursor.hasNext()) {
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) cursor.next();
                if (audioDeviceInfo.isSink()) {
                    int type = audioDeviceInfo.getType();
                    // A sink with any other type code goes on to the next device.
                    if (type != 3 && type != 4 && type != 8 && type != 9 && type != 11 && type != 13 && type != 19 && type != 22 && type != 23 && type != 26 && type != 27) {
                        continue;
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            Log.w("WebRTCManager", "getDevices failed", e);
        }
        // Reached when no matching sink is found or getDevices throws. The wired-headset and
        // Bluetooth A2DP flags then decide the result.
        return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn();
    }
}
