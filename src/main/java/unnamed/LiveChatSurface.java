/*
 * Gathers composables drawn by the activity's call and live room screen. callScreen forwards every
 * argument, in the same order, to CallScreenKt.renderCallScreen. overlayScreen draws the
 * random-call layer and routes the back gesture to onClose. inviteBanner draws a card at the top
 * holding the invite text and two buttons. The drawn pieces read their text from string resources
 * through the composer that each nested lambda receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.CallState;
import com.fennoro.datingapp.data.PkBattleSessionState;
import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** MainActivity's call and live room screen, the random-call overlay and the invite banner. */
public final class LiveChatSurface {
    /**
     * All members are static, and the private constructor prevents instances.
     */
    private LiveChatSurface() {
    }

    /** The call and live room screen (see CallScreenKt.renderCallScreen). */
    public static void callScreen(UserProfile peer, boolean callConnected, CallState callState, Object callStats,
            boolean videoEnabled, Function0 onHangUp, Function1 formatDuration, Function1 formatCount,
            Function1 onSpeaker, boolean pkBattleActive, String statusText, boolean ringing, Function1 onStartPk,
            Function0 onOpenSettings, Function1 onStartPkAgain, Function0 onToggleGifts, PkBattleSessionState pkSession,
            String pkHostName, String pkGuestName, Function0 onAcceptPk, boolean pkInviteVisible, Function0 onDeclinePk,
            boolean hostMode, Function1 onStartCallSession, boolean hasRoomId, boolean giftPanelOpen, List comments,
            Function1 lookupName, int viewerCount, int hostScore, int guestScore, List topViewers, List guestViewers,
            List pendingRequests, String displayName, String photoUrl, int followerCount, Function1 onSendComment,
            List giftEvents, int coinBalance, boolean following, Function2 onSendGift, Function3 onSendGiftTo,
            Function0 onOpenStore, Function2 onFollow, Function2 onChat, DatingUiState uiState, Function1 onBuyPackage,
            String roomId, String hostId, String viewerId, Function1 onChallenge, Function1 onRoomInput,
            Function2 onInviteViewer, Function2 onHandOverSeat, Function0 onLeave, boolean selfIsHost,
            boolean liveActive, Function0 onRandomCall, Function1 onOpenUser, Function1 onOpenProfile,
            Function0 onAcceptCall, Composer composer, int changed) {
        // This is a pure pass-through, so the argument order must match renderCallScreen's
        // parameters one for one, including composer and changed. Adding or reordering a parameter
        // means changing both signatures the same way.
        CallScreenKt.renderCallScreen(peer, callConnected, callState, callStats, videoEnabled, onHangUp, formatDuration,
                formatCount, onSpeaker, pkBattleActive, statusText, ringing, onStartPk, onOpenSettings, onStartPkAgain,
                onToggleGifts, pkSession, pkHostName, pkGuestName, onAcceptPk, pkInviteVisible, onDeclinePk, hostMode,
                onStartCallSession, hasRoomId, giftPanelOpen, comments, lookupName, viewerCount, hostScore, guestScore,
                topViewers, guestViewers, pendingRequests, displayName, photoUrl, followerCount, onSendComment,
                giftEvents, coinBalance, following, onSendGift, onSendGiftTo, onOpenStore, onFollow, onChat, uiState,
                onBuyPackage, roomId, hostId, viewerId, onChallenge, onRoomInput, onInviteViewer, onHandOverSeat,
                onLeave, selfIsHost, liveActive, onRandomCall, onOpenUser, onOpenProfile, onAcceptCall, composer,
                changed);
    }

    /**
     * The random-call overlay: while a partner is looked for it says so; it closes, or switches to
     * the diamond store when the diamonds run short.
     */
    public static void overlayScreen(DatingUiState uiState, Function0 onClose, Function0 onOpenStore,
            Composer composer, int changed) {
        // The back handler is registered as enabled, so the back gesture runs onClose while this
        // overlay is composed.
        NavigationComposables.backHandler(true, onClose, composer, 0, 0);
        // Every piece inside the layer uses the composer c that the layer passes in, not the outer
        // composer. This keeps the texts and buttons inside the layer's own group.
        ScreenKit.layer(composer, 0f, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, R.string.random_call_title), ScreenKit.TITLE);
            // isMatching selects the searching text while a partner is looked for and the waiting
            // text otherwise. The text updates on the recomposition that follows a state change.
            ScreenKit.text(c, StringResources.stringResource(c, uiState.isMatching ? R.string.random_call_searching
                    : R.string.random_call_waiting), ScreenKit.BODY);
            // The line is built as the localized label, a space, the coin balance and a diamond
            // sign. For example, a label "Balance" with a balance of 40 gives "Balance 40 💎".
            ScreenKit.text(c, StringResources.stringResource(c, R.string.store_balance) + " " + uiState.getCoinBalance()
                    + " 💎", ScreenKit.LABEL);
            // Labels and actions come in pairs: the store label goes with onOpenStore and the
            // close label with onClose.
            ScreenRendererDialogs.buttons(c, StringResources.stringResource(c, R.string.call_store), onOpenStore,
                    StringResources.stringResource(c, R.string.action_close), onClose);
        });
    }

    /** "{name} invites you to a (video) call", with Accept and Dismiss, at the top of the screen. */
    public static void inviteBanner(String name, String photoUrl, boolean videoCall, Function0 onAccept,
            Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        // The card sits at the top center of the box the caller's modifier describes. Its own
        // click action is null, so the actions are only on the two buttons.
        ScreenKit.box(composer, modifier, Alignment.Companion.getTopCenter(), c -> ScreenKit.card(c,
                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.g(Modifier.Companion), 12f),
                null, inner -> {
                    // videoCall selects the video or audio invite text. The %1$s placeholder is
                    // replaced by plain string replacement, not formatting, so every occurrence is
                    // replaced and a null name becomes empty. For example, "%1$s invites you" with
                    // name "X" gives "X invites you".
                    ScreenKit.text(inner, StringResources.stringResource(inner, videoCall ? R.string.invite_video_call
                            : R.string.invite_audio_call).replace("%1$s", name == null ? "" : name), ScreenKit.BODY);
                    // Accept runs onAccept and Dismiss runs onDismiss. Nothing here hides the
                    // banner, so the caller decides when it stops being drawn.
                    ScreenRendererDialogs.buttons(inner, StringResources.stringResource(inner, R.string.action_accept),
                            onAccept, StringResources.stringResource(inner, R.string.action_dismiss), onDismiss);
                }));
    }
}
