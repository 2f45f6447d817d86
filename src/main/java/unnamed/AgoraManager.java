package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.util.Log;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the Agora engine of one screen (audio party, 1:1 video through Agora, PK through Agora).
 * The engine is created on first use; connectionState is true while this engine is in a channel.
 */
public final class AgoraManager {
    public static final String APP_ID = "YOUR_AGORA_APP_ID";

    public final Context context;
    public RtcEngine engine;
    public final MutableStateFlow<Boolean> connectionState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private final IRtcEngineEventHandler handler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.d("AgoraManager", "joined channel=" + channel + " uid=" + uid);
            connectionState.setValue(Boolean.TRUE);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            connectionState.setValue(Boolean.FALSE);
        }

        @Override
        public void onError(int err) {
            Log.w("AgoraManager", "engine error " + err);
        }
    };

    public AgoraManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The engine, created on first use; null when it cannot be created. */
    public synchronized RtcEngine getEngine() {
        if (engine == null) {
            try {
                RtcEngineConfig config = new RtcEngineConfig();
                config.mContext = context;
                config.mAppId = APP_ID;
                config.mEventHandler = handler;
                engine = RtcEngine.create(config);
            } catch (Exception e) {
                Log.e("AgoraManager", "RtcEngine.create failed", e);
            }
        }
        return engine;
    }

    public RtcEngine getRtcEngine() {
        return getEngine();
    }

    public void leaveChannel() {
        RtcEngine current = engine;
        if (current != null) current.leaveChannel();
    }

    /** Publishes the microphone when enabled, mutes it otherwise. */
    public void setAudioEnabled(boolean enabled) {
        RtcEngine current = engine;
        if (current != null) current.muteLocalAudioStream(!enabled);
    }

    public void setEnabled(boolean enabled) {
        setAudioEnabled(enabled);
    }

    /** Agora uids are 32-bit: a numeric id is used as it is, any other id by its positive hash. */
    public static int toAgoraUid(String userId) {
        String id = userId.trim();
        try {
            long numeric = Long.parseLong(id);
            if (numeric > 0 && numeric <= Integer.MAX_VALUE) return (int) numeric;
        } catch (NumberFormatException ignored) {
        }
        return id.hashCode() & Integer.MAX_VALUE;
    }

    /** The view the local camera shows in (set by setupVideo). */
    public TextureView localView;

    /** Shows the local camera in view: video on and the preview started. */
    public void setupVideo(TextureView view, int renderMode, int mirrorMode) {
        localView = view;
        RtcEngine current = getEngine();
        if (current == null) return;
        current.enableVideo();
        VideoCanvas canvas = new VideoCanvas(view, renderMode, 0);
        canvas.mirrorMode = mirrorMode;
        current.setupLocalVideo(canvas);
        current.startPreview();
    }

    /** Joins channel as a broadcaster publishing camera and microphone; a blank token goes as null. */
    public int joinChannel(int uid, String channel, String token) {
        RtcEngine current = getEngine();
        if (current == null) return Constants.ERR_NOT_READY;
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        options.publishMicrophoneTrack = true;
        options.publishCameraTrack = true;
        options.autoSubscribeAudio = true;
        options.autoSubscribeVideo = true;
        String cleanToken = token == null || token.trim().isEmpty() ? null : token.trim();
        return current.joinChannel(cleanToken, channel, uid, options);
    }
}
