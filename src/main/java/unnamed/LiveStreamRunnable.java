/*
 * Runs one live-stream UI action against a LiveStreamActivity, chosen by an integer code fixed at
 * construction, so a single Runnable type can be posted for toasts, call teardown, peer-state
 * changes and layout work. run reads the activity's pkMode, isGuest, reconnectEnabled,
 * ignoreNextDisconnect and isEnding flags to choose between ending a PK session, ending the call
 * or moving the peer state. Action 15 sizes the guest's bottom panel and then posts action 8,
 * which pins the local video card at the top left and makes it draggable. Codes outside 0 to 22
 * run the kicked-by-host handler.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.R;

import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

public final class LiveStreamRunnable implements Runnable {
    public final int action;
    public final LiveStreamActivity activity;

    public LiveStreamRunnable(
            LiveStreamActivity liveStreamActivity,
            int i) {
        // Codes 0 to 22 select a specific case in run; any other value runs the default branch.
        this.action = i;
        this.activity = liveStreamActivity;
    }

    /**
     * The form of two ints, a kind and an activity that LiveStreamLambda kind 1 builds; nothing
     * creates that kind, and no action of this class takes two ints, so it fails plainly.
     */
    public LiveStreamRunnable(int first, int second, int kind, android.app.Activity activity) {
        this(null, kind);
        throw new UnsupportedOperationException("LiveStreamRunnable(" + first + ", " + second + ", " + kind + ")");
    }

    @Override
    public final void run() {
        final LiveStreamActivity liveStreamActivity = this.activity;
        final int i = this.action;
        View view = null;
        switch (i) {
            // Codes 0, 1, 2 and 4 all show the same long toast; toast duration 1 is LENGTH_LONG
            // and 0 is LENGTH_SHORT.
            case 0:
                String str = LiveStreamActivity.TAG;
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.teaser_paywall_contact_reseller), 1).show();
                return;
            case 1:
                String str2 = LiveStreamActivity.TAG;
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.teaser_paywall_contact_reseller), 1).show();
                return;
            case 2:
                String str3 = LiveStreamActivity.TAG;
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.teaser_paywall_contact_reseller), 1).show();
                return;
            case 3:
                String str4 = LiveStreamActivity.TAG;
                // streamStopped is set to true only after both the call and the stream have been
                // stopped.
                liveStreamActivity.stopCall();
                liveStreamActivity.stopStream();
                liveStreamActivity.streamStopped.setValue(Boolean.TRUE);
                return;
            case 4:
                String str5 = LiveStreamActivity.TAG;
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.teaser_paywall_contact_reseller), 1).show();
                return;
            case 5:
                String str6 = LiveStreamActivity.TAG;
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.live_pk_gift_no_self), 0).show();
                return;
            case 6:
                String str7 = LiveStreamActivity.TAG;
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.pk_gift_select_battler_first), 0).show();
                return;
            case 7:
                String str8 = LiveStreamActivity.TAG;
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.live_pk_gift_no_score), 0).show();
                return;
            case 8:
                // Makes the local video card draggable over the remote view.
                if (liveStreamActivity.pkMode) {
                    return;
                }
                LiveStreamBinding liveStreamBinding = liveStreamActivity.liveStreamBinding;
                if (liveStreamBinding == null) {
                    ObjectUtils.throwUninitialized("liveStreamBinding");
                    throw null;
                }
                CardView cardView2 = liveStreamBinding.localVideoCard;
                ViewParent parent = cardView2.getParent();
                FrameLayout frameLayout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
                if (frameLayout != null) {
                    ViewGroup.LayoutParams layoutParams2 = cardView2.getLayoutParams();
                    FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) layoutParams2;
                    // 8388659 is Gravity.TOP | Gravity.START, so the card's margins place it from
                    // the top-left corner. The cast relies on the parent being a FrameLayout.
                    layoutParams3.gravity = 8388659;
                    // The side margin is 12dp, and the top margin is 188dp for a guest and 56dp
                    // otherwise. The card is 120x160dp, and the 300dp value sits in a mutable
                    // reference shared by PositionUpdater and DragTouchListener.
                    final int margin = LiveStreamActivity.dpToPx(liveStreamActivity, 12);
                    final int topMargin = LiveStreamActivity.dpToPx(liveStreamActivity, liveStreamActivity.isGuest ? 188 : 56);
                    final Ref.IntRef mutableIntRef = new Ref.IntRef();
                    mutableIntRef.element = LiveStreamActivity.dpToPx(liveStreamActivity, 300);
                    final int cardWidth = LiveStreamActivity.dpToPx(liveStreamActivity, 120);
                    final int cardHeight = LiveStreamActivity.dpToPx(liveStreamActivity, 160);
                    // These four holders start at zero and are passed only to DragTouchListener,
                    // which keeps its state in them between touch events.
                    final Ref.FloatRef floatHolder = new Ref.FloatRef();
                    final Ref.FloatRef floatHolder2 = new Ref.FloatRef();
                    final Ref.IntRef mutableIntRef2 = new Ref.IntRef();
                    final Ref.IntRef mutableIntRef3 = new Ref.IntRef();
                    int scaledTouchSlop = ViewConfiguration.get(liveStreamActivity).getScaledTouchSlop();
                    final FrameLayout frameLayout2 = frameLayout;
                    final PositionUpdater positionUpdater = new PositionUpdater(layoutParams3, cardWidth, cardHeight, liveStreamActivity, mutableIntRef, frameLayout2, topMargin, margin, cardView2);
                    // Posting defers the initial placement to a later turn of the UI thread's
                    // message loop instead of running it now.
                    frameLayout2.post(positionUpdater);
                    final CardView cardView3 = cardView2;
                    View view2 = liveStreamActivity.remoteView;
                    if (view2 == null) {
                        ObjectUtils.throwUninitialized("remoteView");
                        throw null;
                    }
                    view2.setClickable(true);
                    View view3 = liveStreamActivity.remoteView;
                    if (view3 == null) {
                        ObjectUtils.throwUninitialized("remoteView");
                        throw null;
                    }
                    // The remote view gets a click listener of kind 6.
                    view3.setOnClickListener(new ClickListenerImpl(liveStreamActivity, 6));
                    // The touch listener receives the card size, margins, touch slop and shared
                    // holders so that a drag can move the card within the frame.
                    cardView3.setOnTouchListener(new DragTouchListener(floatHolder, floatHolder2, mutableIntRef2, layoutParams3, mutableIntRef3, frameLayout2, cardWidth, margin, cardHeight, mutableIntRef, topMargin, cardView3, scaledTouchSlop, liveStreamActivity));
                    return;
                }
                return;
            case 9:
                // Codes 9 and 10 end the PK session in PK mode; otherwise 9 enters ReconnectState
                // and 10 enters WaitingPeerState.
                if (liveStreamActivity.pkMode) {
                    liveStreamActivity.endPk();
                    return;
                } else {
                    liveStreamActivity.enterState(ReconnectState.INSTANCE);
                    return;
                }
            case 10:
                if (liveStreamActivity.pkMode) {
                    liveStreamActivity.endPk();
                    return;
                } else {
                    liveStreamActivity.enterState(WaitingPeerState.INSTANCE);
                    return;
                }
            case 11:
                // The flag is one-shot: the first disconnect after it is set is ignored and the
                // flag is cleared.
                if (liveStreamActivity.ignoreNextDisconnect) {
                    liveStreamActivity.ignoreNextDisconnect = false;
                    return;
                } else if (liveStreamActivity.pkMode) {
                    liveStreamActivity.endPk();
                    return;
                } else {
                    liveStreamActivity.enterState(ReconnectState.INSTANCE);
                    return;
                }
            case 12:
                // Outside PK mode, a connecting or reconnecting peer state becomes
                // DisconnectedPeerState. The call status is then set to CONNECTED in every mode.
                if (!liveStreamActivity.pkMode) {
                    PeerState stateFactory = liveStreamActivity.peerState;
                    if (ObjectUtils.areEqual(stateFactory, ConnectingState.INSTANCE) || (stateFactory instanceof ReconnectingState)) {
                        liveStreamActivity.setState(DisconnectedPeerState.INSTANCE);
                    }
                }
                liveStreamActivity.setCallStatus(CallStatus.CONNECTED);
                if (liveStreamActivity.pkMode) {
                    WebRtcSession session = liveStreamActivity.session;
                    if (session != null) {
                        // In PK mode a refresh task tagged "pk_ice_connected" is queued on the
                        // session; anything thrown while queuing is ignored.
                        try {
                            session.enqueue(new PeerRefreshTask(session, "pk_ice_connected", 0));
                            return;
                        } catch (Throwable unused) {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 13:
                // A reconnecting state starts only outside PK mode and when reconnection is
                // enabled.
                if (!liveStreamActivity.pkMode && liveStreamActivity.reconnectEnabled) {
                    liveStreamActivity.enterState(new ReconnectingState(1, 3));
                }
                return;
            case 14:
                if (!liveStreamActivity.pkMode && liveStreamActivity.isGuest) {
                    liveStreamActivity.enterState(IdlePeerState.INSTANCE);
                }
                return;
            case 15:
                if (!liveStreamActivity.pkMode && liveStreamActivity.isGuest) {
                    LiveStreamBinding liveStreamBinding2 = liveStreamActivity.liveStreamBinding;
                    if (liveStreamBinding2 == null) {
                        ObjectUtils.throwUninitialized("liveStreamBinding");
                        throw null;
                    }
                    View view4 = liveStreamBinding2.bottomPanel;
                    ViewParent parent2 = view4.getParent();
                    if (parent2 instanceof FrameLayout) {
                        view = (FrameLayout) parent2;
                    }
                    if (view != null) {
                        int height = view.getHeight();
                        // A parent that has not been laid out has height 0, and the resize is
                        // skipped.
                        if (height > 0) {
                            // The panel takes 45% of the parent's height, but at least 260dp.
                            int minHeight = MathKt.roundToInt(TypedValue.applyDimension(1, 260.0f, liveStreamActivity.getResources().getDisplayMetrics()));
                            float f = height;
                            // With a parent height of 1000px at density 2.625, the minimum is
                            // 683px and 45% is 450, so the panel gets 683. With 2000px, 45% is
                            // 900, which is kept.
                            int targetHeight = MathKt.roundToInt(f * 0.45f);
                            if (targetHeight < minHeight) {
                                targetHeight = minHeight;
                            }
                            ViewGroup.LayoutParams layoutParams4 = view4.getLayoutParams();
                            FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) layoutParams4;
                            layoutParams5.height = targetHeight;
                            // 80 is Gravity.BOTTOM, which pins the panel to the parent's bottom
                            // edge.
                            layoutParams5.gravity = 80;
                            view4.setLayoutParams(layoutParams5);
                        }
                    }
                }
                // Action 8 is posted whatever the branch above did; it does nothing itself in PK
                // mode.
                liveStreamActivity.getWindow().getDecorView().post(new LiveStreamRunnable(liveStreamActivity, 8));
                return;
            case 16:
                String str9 = LiveStreamActivity.TAG;
                // Without the call permissions, the toast is shown and the activity is closed.
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.call_permissions_required), 1).show();
                liveStreamActivity.finish();
                return;
            case 17:
                // Codes 17 and 18 both refresh the activity's state.
                LiveStreamActivity.refreshState(liveStreamActivity);
                return;
            case 18:
                LiveStreamActivity.refreshState(liveStreamActivity);
                return;
            case 19:
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.live_chat_send_failed), 0).show();
                return;
            case 20:
                String str10 = LiveStreamActivity.TAG;
                liveStreamActivity.showRemoteVideo();
                if (!liveStreamActivity.pkMode) {
                    PeerState stateFactory2 = liveStreamActivity.peerState;
                    if (ObjectUtils.areEqual(stateFactory2, ConnectingState.INSTANCE) || (stateFactory2 instanceof ReconnectingState)) {
                        liveStreamActivity.setState(DisconnectedPeerState.INSTANCE);
                    }
                }
                liveStreamActivity.setCallStatus(CallStatus.CONNECTED);
                return;
            case 21:
                String str11 = LiveStreamActivity.TAG;
                liveStreamActivity.enterState(ReconnectState.INSTANCE);
                return;
            case 22:
                // While the call is already ending, the toast and endCall are skipped, so the
                // remote-ended path runs at most once per ending.
                if (liveStreamActivity.isEnding) {
                    return;
                }
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.call_remote_ended_toast), 1).show();
                liveStreamActivity.endCall();
                return;
            default:
                // Every unlisted code shows the kicked toast, then ends the PK session in PK mode
                // or the call otherwise.
                Toast.makeText(liveStreamActivity, liveStreamActivity.getString(R.string.live_kicked_by_host_toast), 1).show();
                if (liveStreamActivity.pkMode) {
                    liveStreamActivity.endPk();
                    return;
                } else {
                    liveStreamActivity.endCall();
                    return;
                }
        }
    }
}
