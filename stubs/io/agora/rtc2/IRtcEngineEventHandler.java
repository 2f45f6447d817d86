// Stand-in for Agora's IRtcEngineEventHandler (io.agora.rtc2 is not served).
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onError(int err) {
    }

    public static class RtcStats {
    }
}
