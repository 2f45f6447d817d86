package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The live room's controls and header, laid out with the first commit's room pieces
 * (LiveRoomComponentsKt): the message bar at the bottom, the call's control column, the host's End
 * stream, and the host's card with the viewer count.
 */
public final class LiveStreamScreens {
    private LiveStreamScreens() {
    }

    /**
     * The controls over the live video: the message bar (comment field and send, then the
     * microphone, the gift sheet and the diamond store) at the bottom; the End stream button at the
     * top for the host of a live (a viewer leaves through the room's close button); in a call the
     * control column at the side (switch camera, speaker, end). The room's chat list is drawn by its
     * own panel; arguments the controls don't draw are taken as given.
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
        // Only a viewer's controls get the viewer's own ids.
        boolean viewer = chatUserId != null;
        MutableState draft = ScreenKit.remembered(composer, "");
        androidx.compose.foundation.layout.b box = androidx.compose.foundation.layout.b.a;
        Modifier base = modifier != null ? modifier : androidx.compose.foundation.layout.d.e(Modifier.Companion);
        ScreenKit.box(composer, base, Alignment.Companion.getTopStart(), c -> {
            if (!viewer && !callSession && showEnd) {
                endButton(box.a(androidx.compose.foundation.layout.a.m(Modifier.Companion, 8.0F),
                        Alignment.Companion.getTopEnd()), endLabel, onEnd, c);
            }
            if (callControls && onCallAction != null) {
                // The pieces lay themselves out from their own corner: each sits in a box placed for it.
                ScreenKit.box(c, box.a(androidx.compose.foundation.layout.a.m(Modifier.Companion, 8.0F),
                        Alignment.Companion.getCenterEnd()), Alignment.Companion.getCenter(),
                        column -> LiveRoomComponentsKt.ControlButtons(!cameraOff, callConnected,
                                () -> onCameraChange.invoke(cameraOff), onEnd::invoke, onCallAction::invoke,
                                Modifier.Companion, column, 0));
            }
            ScreenKit.box(c, box.a(androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F),
                    Alignment.Companion.getBottomStart()), Alignment.Companion.getBottomStart(),
                    bar -> messageBar(draft, onSendMessage, muted, onMuteChange, !viewer || callSession, onGiftClick,
                            showGift && !sendingGift, onCoinStore, bar));
        });
        composer.endReplaceGroup();
    }

    /**
     * The message bar: the typed comment (sent, trimmed, through {@code onSend}), the microphone
     * toggle, the gift sheet and the diamond store.
     */
    private static void messageBar(MutableState draft, Function1 onSend, boolean muted, Function1 onMuteChange,
            boolean micEnabled, Function0 onGiftClick, boolean giftEnabled, Function0 onCoinStore, Composer composer) {
        Function1 onTextChange = value -> {
            draft.setValue(value);
            return Unit.INSTANCE;
        };
        Thunk send = () -> {
            String line = ((String) draft.getValue()).trim();
            if (!line.isEmpty()) {
                onSend.invoke(line);
                draft.setValue("");
            }
            return Unit.INSTANCE;
        };
        LiveRoomComponentsKt.MessageInputBar((String) draft.getValue(), onTextChange, send, !muted,
                () -> onMuteChange.invoke(!muted), micEnabled, onGiftClick::invoke, giftEnabled, onCoinStore::invoke,
                Modifier.Companion, composer, 0);
    }

    /** The host's End stream: white on red, one line. */
    private static void endButton(Modifier modifier, String label, Function0 onEnd, Composer composer) {
        Function3<Object, Composer, Integer, Unit> content = (scope, c, flags) -> {
            MessageText.text(label, null, ColorKit.e, TextUnitSpec.sp(14), null, FontWeights.BOLD, 0L, null, 0L, 2, false, 1,
                    0, null, c, 0, 0, 120786);
            return Unit.INSTANCE;
        };
        r83.c(onEnd, modifier, true, RoundedCornerShapes.b(20.0F), ButtonDefaultsKit.a(ColorKit.c(wp.h(0xFFD32F2FL), 0.92F), ColorKit.e, 0L, 0L, composer, 12),
                null, null, androidx.compose.foundation.layout.a.d(14.0F, 6.0F, 14.0F, 6.0F), content, composer, 0,
                1 << 5 | 1 << 6);
    }

    /**
     * The host's header: the host's card (photo, name) and the viewer count; in a call, the button
     * that minimizes the room when one is given.
     */
    public static void HostHeader(String hostName, String photoUrl, int followerCount, int viewerCount,
            Modifier modifier, boolean guest, boolean unused6, int likeCount, Function0 onFollow, boolean viewerInCall,
            Function0 onCallAction, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1946551313);
        Modifier base = androidx.compose.foundation.layout.a.o(modifier != null ? modifier : Modifier.Companion, 8.0F,
                0.0F, 2);
        ScreenKit.row(composer, base, 8f, Alignment.Companion.getCenterVertically(), row -> {
            LiveRoomComponentsKt.HostInfoCard(() -> Unit.INSTANCE, photoUrl, hostName, "", Modifier.Companion, row, 0);
            LiveRoomComponentsKt.ViewerCount(viewerCount, () -> Unit.INSTANCE, row, 0);
            if (onCallAction != null) {
                ButtonKit.iconButton(onCallAction, androidx.compose.foundation.layout.d.o(Modifier.Companion, 40.0F), true,
                        null, minimizeIcon, row, 0, 28);
            }
        });
        composer.endReplaceGroup();
    }

    /** The call's minimize button content (ComposableLambdaFactory's chevron). */
    private static final ComposableLambdaImpl minimizeIcon = new ComposableLambdaImpl(1946551314, false,
            new ComposableLambdaFactory(10));
}
