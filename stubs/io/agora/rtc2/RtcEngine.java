// Stand-in for Agora's RtcEngine (io.agora.rtc2 is not served): no media flows; engines of this
// process that join the same channel see each other join and leave through their event handlers.
package io.agora.rtc2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> CHANNELS = new ConcurrentHashMap<>();

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private boolean videoEnabled;
    private boolean audioEnabled = true;
    private boolean localAudioMuted;
    private String mixingFile;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.trim().isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        return new RtcEngine(config);
    }

    public static synchronized void destroy() {
        CHANNELS.clear();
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
        audioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int switchCamera() {
        return videoEnabled ? 0 : Constants.ERR_NOT_READY;
    }

    public int startPreview() {
        return videoEnabled ? 0 : Constants.ERR_NOT_READY;
    }

    public int stopPreview() {
        return 0;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return Constants.ERR_REFUSED;
        List<RtcEngine> members;
        synchronized (CHANNELS) {
            members = CHANNELS.computeIfAbsent(channelId, k -> new ArrayList<>());
            this.channel = channelId;
            this.uid = uid;
            members = new ArrayList<>(members);
            CHANNELS.get(channelId).add(this);
        }
        if (handler != null) handler.onJoinChannelSuccess(channelId, uid, 0);
        for (RtcEngine other : members) {
            if (other.handler != null) other.handler.onUserJoined(uid, 0);
            if (handler != null) handler.onUserJoined(other.uid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        String left = channel;
        if (left == null) return 0;
        List<RtcEngine> members;
        synchronized (CHANNELS) {
            List<RtcEngine> list = CHANNELS.get(left);
            if (list != null) list.remove(this);
            members = list == null ? new ArrayList<>() : new ArrayList<>(list);
            channel = null;
        }
        for (RtcEngine other : members) {
            if (other.handler != null) other.handler.onUserOffline(uid, 0);
        }
        if (handler != null) handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        if (channel == null || filePath == null || !new java.io.File(filePath).isFile()) return Constants.ERR_NOT_READY;
        mixingFile = filePath;
        return 0;
    }

    public int stopAudioMixing() {
        mixingFile = null;
        return 0;
    }
}
