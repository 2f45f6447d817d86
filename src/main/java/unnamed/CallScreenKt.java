/*
 * Composes the call and live room as one column. renderCallScreen reads its many arguments to
 * decide which sections show, and keeps a remembered comment draft across recompositions.
 * showElapsedTime adds the paid call panel with a per-second counter and a spend estimate, and
 * registers CallDiamondLambda to restart itself. controlButton, endCallButton and giftButton all
 * draw through roundButton, which colours a circle, makes it clickable and centres a tinted icon.
 * commentText turns one comment entry into its display line.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.CallState;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.PkBattleSessionState;
import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The call and live room screen: the peer or host with the call's state, the PK battle bar and
 * invite, the incoming-call answer, the room's comments with an input, gifts, and the controls.
 */
public final class CallScreenKt {
    private CallScreenKt() {
    }

    /**
     * Draws the room for one call or live: {@code peer} is the other side, {@code displayName} and
     * {@code photoUrl} the room's host as shown; the callbacks are the screen's actions (see
     * MainActivity.renderMainContent, which builds them). Null callbacks hide their control.
     */
    public static void renderCallScreen(UserProfile peer, boolean callConnected, CallState callState, Object callStats,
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
        // The draft starts empty, is written on each keystroke and cleared after a successful
        // send.
        MutableState comment = ScreenKit.remembered(composer, "");
        Modifier root = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(Modifier.Companion),
                16f);
        ScreenKit.column(composer, root, 10f, Alignment.Companion.getStart(), c -> {
            // Name falls back in order: a non-empty displayName, then the peer's name, then "".
            // For example, displayName "" with a peer named Ana shows Ana.
            String name = displayName != null && !displayName.isEmpty() ? displayName
                    : peer != null ? peer.getName() : "";
            ScreenKit.text(c, name, ScreenKit.TITLE, 0L, FontWeight.Companion.getBold());
            // A non-empty statusText wins; otherwise the call state's enum name is shown, or
            // nothing when both are missing.
            String status = statusText != null && !statusText.isEmpty() ? statusText
                    : callState != null ? callState.name() : "";
            // formatCount is called on every pass, so it must be non-null even when no viewers are
            // counted.
            ScreenKit.text(c, status + "  👁 " + formatCount.invoke(viewerCount) + "  💎 " + coinBalance,
                    ScreenKit.LABEL);
            // The caller pays a private call by the minute, at the price DatingViewModel bills.
            if (uiState != null && peer != null && viewerId != null && viewerId.equals(uiState.outgoingCallerId)) {
                // A price the peer set for this call type wins. With none, video costs 1500 and
                // audio 1000; for example, a video call to a peer without a custom video price
                // uses 1500.
                Integer custom = uiState.isVideoCallActive ? peer.getCustomVideoPrice() : peer.getCustomAudioPrice();
                int price = custom != null ? custom : uiState.isVideoCallActive ? 1500 : 1000;
                showElapsedTime(callState, coinBalance, price, androidx.compose.foundation.layout.d.g(Modifier.Companion),
                        c, 0);
            }
            // Only a viewer who is not the host, with a known host id and not yet following, gets
            // the follow button; it passes the host id with null as the second argument.
            if (!selfIsHost && hostId != null && !following) {
                ScreenKit.outlinedButton(c, StringResources.stringResource(c, R.string.call_follow), () -> {
                    onFollow.invoke(hostId, null);
                    return Unit.INSTANCE;
                }, Modifier.Companion);
            }
            // The answer card needs all three: still ringing, not connected, and an accept
            // callback; declining goes through onHangUp like any hang-up.
            if (ringing && !callConnected && onAcceptCall != null) {
                ScreenKit.card(c, Modifier.Companion, null, inner -> {
                    ScreenKit.text(inner, StringResources.stringResource(inner, R.string.call_incoming), ScreenKit.BODY);
                    ScreenRendererDialogs.buttons(inner, StringResources.stringResource(inner, R.string.action_accept),
                            onAcceptCall, StringResources.stringResource(inner, R.string.action_decline), onHangUp);
                });
            }
            // The score line needs both the active flag and a session; the names and scores come
            // straight from the arguments.
            if (pkBattleActive && pkSession != null) {
                ScreenKit.text(c, pkHostName + "  " + hostScore + " : " + guestScore + "  " + pkGuestName,
                        ScreenKit.TITLE);
            }
            if (pkInviteVisible) {
                ScreenKit.card(c, Modifier.Companion, null, inner -> {
                    ScreenKit.text(inner, StringResources.stringResource(inner, R.string.pk_invite_received), ScreenKit.BODY);
                    ScreenRendererDialogs.buttons(inner, StringResources.stringResource(inner, R.string.action_accept),
                            onAcceptPk, StringResources.stringResource(inner, R.string.action_decline), onDeclinePk);
                });
            }
            // Only the last 20 comments are shown, as a view over the caller's list. With 25
            // comments, indices 5 to 24 show; with 12, all show.
            List shown = comments == null ? java.util.Collections.emptyList()
                    : comments.subList(Math.max(0, comments.size() - 20), comments.size());
            for (Object item : shown) {
                ScreenKit.text(c, commentText(item, lookupName), ScreenKit.BODY);
            }
            if (onSendComment != null) {
                ScreenKit.row(c, androidx.compose.foundation.layout.d.g(Modifier.Companion), 8f,
                        Alignment.Companion.getCenterVertically(), row -> {
                            ScreenKit.field(row, (String) comment.getValue(), value -> {
                                comment.setValue(value);
                                return Unit.INSTANCE;
                            }, StringResources.stringResource(row, R.string.call_comment_hint),
                                    androidx.compose.foundation.layout.d.f(Modifier.Companion, 0.7f));
                            ScreenKit.button(row, StringResources.stringResource(row, R.string.call_send), () -> {
                                // The draft is trimmed before sending, so "  hi " goes out as
                                // "hi". A blank draft is neither sent nor cleared.
                                String text = ((String) comment.getValue()).trim();
                                if (!text.isEmpty()) {
                                    onSendComment.invoke(text);
                                    comment.setValue("");
                                }
                                return Unit.INSTANCE;
                            }, Modifier.Companion, true);
                        });
            }
            // The gift list shows only while the panel is open and a UI state exists; each card
            // sends one of its gift to onSendGift.
            if (giftPanelOpen && uiState != null) {
                List<Gift> gifts = uiState.gifts;
                // Math.min caps the list at six and lets a shorter list show whole.
                for (Gift gift : gifts.subList(0, Math.min(6, gifts.size()))) {
                    ScreenKit.card(c, androidx.compose.foundation.layout.d.g(Modifier.Companion), () -> {
                        onSendGift.invoke(gift, 1);
                        return Unit.INSTANCE;
                    }, inner -> ScreenKit.text(inner, "🎁 " + gift.getName() + "  " + gift.getPrice() + " 💎",
                            ScreenKit.BODY));
                }
            }
            // Hang up and store are always in the controls row; the gifts toggle appears only when
            // its callback is given.
            ScreenKit.row(c, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), row -> {
                ScreenKit.button(row, StringResources.stringResource(row, R.string.call_hang_up), onHangUp,
                        Modifier.Companion, true);
                if (onToggleGifts != null) {
                    ScreenKit.outlinedButton(row, StringResources.stringResource(row, R.string.call_gifts), onToggleGifts,
                            Modifier.Companion);
                }
                ScreenKit.outlinedButton(row, StringResources.stringResource(row, R.string.call_store), onOpenStore,
                        Modifier.Companion);
            });
            // Starting a PK is offered only to the host of a room with an id while no battle is
            // running; it passes 300 to onStartPk.
            if (selfIsHost && hasRoomId && !pkBattleActive) {
                ScreenKit.outlinedButton(c, StringResources.stringResource(c, R.string.call_start_pk), () -> {
                    onStartPk.invoke(300);
                    return Unit.INSTANCE;
                }, Modifier.Companion);
            }
        });
    }

    /**
     * A chat message becomes "sender: text", with the sender name looked up by id when the message
     * has none. Any other entry goes through String.valueOf, so a null entry reads "null".
     */
    private static String commentText(Object item, Function1 lookupName) {
        if (item instanceof LiveStreamChatMessage) {
            LiveStreamChatMessage message = (LiveStreamChatMessage) item;
            String sender = message.getSenderName();
            if (sender == null || sender.isEmpty()) {
                sender = (String) lookupName.invoke(message.getSenderId());
            }
            return sender + ": " + message.getText();
        }
        return String.valueOf(item);
    }

    /**
     * A round control of the call screen: the icon on a light disc when {@code highlighted}, on a
     * faint one otherwise; {@code defaults} bit 3 leaves the modifier, bit 4 {@code enabled} (true)
     * at their default.
     */
    public static void controlButton(ImageVector icon, String label, Function0 onClick, Modifier modifier,
            boolean enabled, boolean highlighted, Composer composer, int changed, int defaults) {
        // Bit 16 forces the button on whatever enabled says. For example, defaults 16 with enabled
        // false still gives an enabled button.
        boolean on = (defaults & 16) != 0 || enabled;
        // A highlighted control gets a nearly opaque white disc with a dark icon; otherwise the
        // disc is faint and the icon white.
        long disc = ColorPalette.withAlpha(Color2.WHITE, highlighted ? 0.9f : 0.15f);
        long tint = highlighted ? ColorFactory.fromArgb(0xFF101010L) : Color2.WHITE;
        // A disabled control's icon drops to 40% alpha. Bit 8 or a null modifier falls back to the
        // plain Modifier.
        roundButton(icon, label, onClick, (defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier, on,
                disc, ColorPalette.withAlpha(tint, on ? 1f : 0.4f), composer);
    }

    /** The red end-call button. */
    public static void endCallButton(int changed, Composer composer, Function0 onClick, Modifier modifier) {
        // The end-call control is always enabled, with the red END_LABEL disc and a white icon.
        roundButton(VolumeIcons.endCallIcon(), "End", onClick, modifier == null ? Modifier.Companion : modifier, true,
                CallColors.END_LABEL, Color2.WHITE, composer);
    }

    /** The gift button of a live call. */
    public static void giftButton(Function0 onClick, boolean enabled, boolean highlighted, Modifier modifier,
            Composer composer, int changed) {
        // A null modifier sets bit 8 so controlButton falls back to the plain Modifier; bit 16 is
        // never set, so the enabled argument is honoured.
        controlButton(VolumeIcons.giftIcon(), "Gift", onClick, modifier, enabled, highlighted, composer, changed,
                modifier == null ? 8 : 0);
    }

    private static void roundButton(ImageVector icon, String label, Function0 onClick, Modifier modifier,
            boolean enabled, long disc, long tint, Composer composer) {
        // The disc colour, circle shape, enabled flag, label and click handler are all applied to
        // the caller's modifier before the box is drawn.
        Modifier button = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(
                androidx.compose.foundation.layout.d.o(modifier, 56f), disc, Shapes.circleShape), enabled, label, onClick, 0);
        ScreenKit.box(composer, button, Alignment.Companion.getCenter(),
                c -> IconButtonCompose.icon(icon, label, null, tint, c, 0, 4));
    }

    /**
     * The paid call's diamond panel, the first commit's CallDiamondLambda mode 0: the time since the
     * call became active (m:ss, counted each second), the wallet, the estimated spend (the started
     * minutes at {@code pricePerMinute}, as CallSetupCoroutine bills them) and what is left of the
     * wallet, over the price a minute. CallDiamondLambda mode 1 restarts it.
     */
    public static void showElapsedTime(CallState state, int wallet, int pricePerMinute, Modifier modifier,
            Composer composer, int changed) {
        // This restart group must be closed by the endRestartGroup below on every path, so nothing
        // between may return early.
        Composer c = composer.startRestartGroup(-1023318394);
        MutableState seconds = ScreenKit.remembered(c, 0);
        // The effect is keyed on the call state, so a change of state cancels the running ticker
        // and launches a new one that writes into seconds.
        EffectsKt.LaunchedEffect(state, ElapsedSeconds.ticker(state, seconds), c, 0);
        int elapsed = (Integer) seconds.getValue();
        // Spend counts started minutes. For example, 61 seconds at 1000 a minute gives (61 + 59) /
        // 60 = 2 minutes, so 2000; at 0 seconds the spend is 0.
        int spend = (elapsed + 59) / 60 * pricePerMinute;
        String footer = si5.n(R.string.call_diamond_rate, new Object[]{pricePerMinute}, c);
        // What is left is wallet minus spend and can go below zero. For example, a wallet of 1500
        // with a spend of 2000 shows -500.
        SurfaceComposables.surface(modifier, Shapes.rounded(14f), ColorPalette.withAlpha(Color2.BLACK, 0.72f), 0L, 0f,
                0f, null, ComposableLambdas.rememberLambda(-1510845211, new CallDiamondLambda(footer, wallet, spend,
                        (String) new IndexedLambda(9).invoke(elapsed), wallet - spend), c), c, 0, 120);
        ScopeUpdateScope scope = c.endRestartGroup();
        // A null scope means no restart is registered. Otherwise, a CallDiamondLambda holding the
        // same arguments lets Compose re-run just this panel.
        if (scope != null) {
            scope.updateScope(new CallDiamondLambda(state, wallet, pricePerMinute, modifier, changed));
        }
    }

    /**
     * The call screen that ScreenContentLambda kind 18 restarts; no ScreenContentLambda of that kind
     * is built anywhere (the call screen is renderCallScreen).
     */
    public static void CallScreen(DatingUiState state, Thunk onHangUp, Thunk onAccept, Composer composer, int changed) {
        throw new UnsupportedOperationException("CallScreenKt.CallScreen");
    }
}
