// Stand-in for Agora's RtcEngine (io.agora.rtc2 is not served): no media flows; the engine reports
// its own joining and leaving of a channel to its event handler.
package io.agora.rtc2;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private String channel;
    private boolean videoEnabled;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.trim().isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        return new RtcEngine(config);
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int switchCamera() {
        return videoEnabled ? 0 : Constants.ERR_NOT_READY;
    }

    public int setupLocalVideo(io.agora.rtc2.video.VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        return videoEnabled ? 0 : Constants.ERR_NOT_READY;
    }

    /**
     * Unlike Agora, which reports a join later from its own thread, this stub calls
     * onJoinChannelSuccess before joinChannel returns, on the caller's thread, with an elapsed
     * time of 0.
     */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return Constants.ERR_REFUSED;
        channel = channelId;
        if (handler != null) handler.onJoinChannelSuccess(channelId, uid, 0);
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        if (handler != null) handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        if (channel == null || filePath == null || !new java.io.File(filePath).isFile()) return Constants.ERR_NOT_READY;
        return 0;
    }

    public int stopAudioMixing() {
        return 0;
    }
}
