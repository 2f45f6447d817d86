package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The live room's own pieces: the controls over the video and the host's header. */
public final class LiveStreamScreens {
    private LiveStreamScreens() {
    }

    /**
     * The controls over the live video: the end button, mute and camera toggles, the call button
     * while in a call, the gift and coin store buttons (the gift one waits while a gift is sending).
     * The room's chat ({@code messages}, sent through {@code onSendMessage}) is drawn by its own panel;
     * arguments the controls don't draw are taken as given.
     */
    public static void StreamControls(List messages, Function1 onSendMessage, String endLabel, Function0 onEnd,
            Modifier modifier, boolean muted, boolean cameraOff, Function1 onMuteChange, Function1 onCameraChange,
            boolean callControls, Function0 onCallAction, boolean callConnected, Function0 onGiftClick,
            Function0 onCoinStore, boolean sendingGift, boolean callSession, String chatStreamId, String chatUserId,
            String uid, Function1 onSendChat, Function1 onRoomAction, Function2 onChatLaunch, Function2 onUserAction,
            Object unused23, Object unused24, boolean unused25, boolean unused26, Object unused27, Object unused28,
            Object unused29, Object unused30, Object unused31, Object unused32, Object unused33, boolean unused34,
            boolean showEnd, boolean viewerInCall, boolean showGift, boolean showCoinStore, Composer composer,
            int changed, int changed1, int changed2, int changed3, int changed4, int defaults, int defaults1) {
        composer.startReplaceGroup(-1180358842);
        Modifier base = modifier != null ? modifier : androidx.compose.foundation.layout.d.e(Modifier.Companion);
        ScreenKit.box(composer, base, Alignment.Companion.getBottomStart(), box -> ScreenKit.column(box,
                androidx.compose.foundation.layout.a.m(Modifier.Companion, 12f), 6f, Alignment.Companion.getStart(),
                c -> {
                    ScreenKit.row(c, Modifier.Companion, 6f, Alignment.Companion.getCenterVertically(), row -> {
                        ScreenKit.textButton(row, muted ? "🔇" : "🎤", () -> onMuteChange.invoke(!muted));
                        ScreenKit.textButton(row, cameraOff ? "📷✕" : "📷", () -> onCameraChange.invoke(!cameraOff));
                        if (callControls && onCallAction != null) {
                            ScreenKit.textButton(row, callConnected ? "📞✓" : "📞", onCallAction);
                        }
                        if (showGift) {
                            ScreenKit.button(row, "🎁", onGiftClick, Modifier.Companion, !sendingGift);
                        }
                        if (showCoinStore) {
                            ScreenKit.textButton(row, "💎", onCoinStore);
                        }
                        if (showEnd) {
                            ScreenKit.outlinedButton(row, endLabel, onEnd, Modifier.Companion);
                        }
                    });
                }));
        composer.endReplaceGroup();
    }

    /**
     * The host's header: photo initial and name, follower, viewer and like counts, the follow button
     * for a viewer who is not a guest, and the call button when one is given.
     */
    public static void HostHeader(String hostName, String photoUrl, int followerCount, int viewerCount,
            Modifier modifier, boolean guest, boolean unused6, int likeCount, Function0 onFollow, boolean viewerInCall,
            Function0 onCallAction, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1946551313);
        ScreenKit.row(composer, modifier != null ? modifier : Modifier.Companion, 8f,
                Alignment.Companion.getCenterVertically(), row -> {
                    ScreenKit.column(row, Modifier.Companion, 2f, Alignment.Companion.getStart(), c -> {
                        ScreenKit.text(c, hostName, ScreenKit.TITLE);
                        ScreenKit.text(c, "👥 " + followerCount + "  👁 " + viewerCount + "  ❤ " + likeCount,
                                ScreenKit.LABEL);
                    });
                    if (!guest) {
                        ScreenKit.button(row, "+", onFollow, Modifier.Companion, true);
                    }
                    if (onCallAction != null) {
                        ScreenKit.textButton(row, "📞", onCallAction);
                    }
                });
        composer.endReplaceGroup();
    }
}
