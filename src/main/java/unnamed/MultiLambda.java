/*
 * Stands in for several lambdas. tag picks the body that invoke runs, and captured holds the one
 * value that body closes over. Tag 0 passes a throwable to a handler, and tag 1 draws a search
 * placeholder before the inner Compose content. Tag 2 checks and sends a gift during a PK battle,
 * and tag 3 forwards a gift to the main screen's view model. Tag 4 unlocks a Lock2, and any other
 * tag releases a Semaphore. captured must have the type its tag expects, since each branch casts
 * it without checking.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.Semaphore;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.PkBattleSessionState;

public final class MultiLambda implements Function3, Callback3 {
    /**
     * Picks the body in invoke; the constructor taking a Lock2 fixes it at 4.
     */
    public final int tag;

    public final Object captured;

    /**
     * Only the lock is kept, for the unlock body; the select instance is not stored.
     */
    public MultiLambda(Lock2 lock, SelectInstance select) {
        this.tag = 4;
        this.captured = lock;
    }

    public MultiLambda(Object captured, int tag) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int tag = this.tag;
        Object captured = this.captured;
        switch (tag) {
            case 0:
                {
                    // p0 is passed to the handler as a Throwable, and p1 and p2 are unused.
                    Function1 handler = (Function1) captured;
                    handler.invoke((Throwable) p0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function2 content = (Function2) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Follows the Compose change-bit convention. If the two low bits are unset,
                    // content is compared and 4 (changed) or 2 (unchanged) is recorded.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(content) ? 4 : 2;
                    }
                    // When the bits show nothing changed and the composer allows skipping, the
                    // body is skipped and the composer moves to the group end.
                    if ((changed & 19) == 18 && ((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                    } else {
                        // Placeholder shown while the search query is empty
                        if (((String) ((MutableState) captured).getValue()).length() == 0) {
                            ((Composer) composer).startReplaceGroup(1250752035);
                            // Both branches open and close a replace group with distinct keys, so
                            // the composer can tell the placeholder apart from its absence across
                            // recompositions.
                            MessageText.text("Search by User ID…", null, Color2.copyWithAlpha((ColorScheme.of(((Composer) composer).consume(ColorKeys.localColorScheme))).onSurface, 0.38f), TextUnitSpec.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) ((Composer) composer), 3078, 0, 131058);
                            ((Composer) composer).endReplaceGroup();
                        } else {
                            ((Composer) composer).startReplaceGroup(1230593758);
                            ((Composer) composer).endReplaceGroup();
                        }
                        // The inner content is always drawn after the placeholder decision, and
                        // only its own change bits are passed on.
                        content.invoke(composer, changed & 14);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String toUserId = (String) p0;
                    Gift gift = (Gift) p1;
                    int quantity = ((Integer) p2).intValue();
                    LiveStreamActivity liveStreamActivity = (LiveStreamActivity) captured;
                    String logTag = LiveStreamActivity.TAG;
                    MutableStateFlow coinBalance = liveStreamActivity.coinBalance;
                    MutableStateFlow sendingGift = liveStreamActivity.isSendingGift;
                    // Gifts are handled only while a battle state exists; with none, the call
                    // returns without any effect.
                    PkBattleSessionState state = (PkBattleSessionState) liveStreamActivity.getPkBattleState().getValue();
                    if (state != null) {
                        String roomId = StringUtils.trim(liveStreamActivity.getRoomId()).toString();
                        FirebaseAuth instance = FirebaseAuth.getInstance();
                        FirebaseUser currentUser = instance.getCurrentUser();
                        // A signed-out user yields an empty sender id, which the check below
                        // rejects.
                        String senderId = currentUser != null ? currentUser.getUid() : null;
                        if (senderId == null) {
                            senderId = "";
                        } else {
                            senderId = StringUtils.trim(senderId).toString();
                        }
                        String receiverId = StringUtils.trim(toUserId).toString();
                        // An empty room, sender or receiver id after trimming stops the send
                        // silently, with nothing posted to the UI.
                        if (roomId.length() == 0 || senderId.length() == 0 || receiverId.length() == 0) {
                            return Unit.INSTANCE;
                        }
                        // A user cannot send a gift to themselves
                        if (senderId.equals(receiverId)) {
                            // Each rejection posts a LiveStreamRunnable to the UI thread, with its
                            // own tag per case.
                            liveStreamActivity.runOnUiThread(new LiveStreamRunnable(liveStreamActivity, 5));
                            return Unit.INSTANCE;
                        }
                        // Gifts may only go to one of the two battle participants
                        if (!receiverId.equals(state.getHostUserId()) && !receiverId.equals(state.getGuestUserId())) {
                            liveStreamActivity.runOnUiThread(new LiveStreamRunnable(liveStreamActivity, 6));
                            return Unit.INSTANCE;
                        }
                        // A non-positive total, or a send already in progress, ends without
                        // feedback, so a second tap while a send is running does nothing.
                        int totalPrice = gift.getPrice() * quantity;
                        if (totalPrice > 0 && !((Boolean) sendingGift.getValue()).booleanValue()) {
                            if (!((Boolean) liveStreamActivity.isPkBattleReady.getValue()).booleanValue()) {
                                liveStreamActivity.runOnUiThread(new LiveStreamRunnable(liveStreamActivity, 7));
                                return Unit.INSTANCE;
                            }
                            // Battle points are half the gift price, at least one
                            long price = totalPrice;
                            // For three gifts at 10 coins, totalPrice is 30 and the points are 15.
                            // A total of 1 gives 0, which is raised to the minimum of 1.
                            long halfPrice = price > 0 ? (price * 50) / 100 : 0L;
                            long minimum = 1;
                            long battlePoints = !(halfPrice >= minimum) ? minimum : halfPrice;
                            int balance = ((Number) coinBalance.getValue()).intValue();
                            // A balance below the total returns without a message. Otherwise
                            // isSendingGift is set and the coins are deducted before the coroutine
                            // launches, so repeat sends are blocked while the flag is true. The
                            // balance from before the deduction is also handed to PkGiftSender.
                            if (balance >= totalPrice) {
                                sendingGift.setValue(Boolean.TRUE);
                                coinBalance.setValue(balance - totalPrice);
                                LaunchKt.launch(ComposeUtils.lifecycleScope(liveStreamActivity), null, new PkGiftSender(liveStreamActivity, senderId, receiverId, totalPrice, gift, state, battlePoints, roomId, quantity, balance, null), 3);
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MainActivity mainActivity = (MainActivity) captured;
                    int i = MainActivity.defaultIndex;
                    // Tag 3 hands the gift to the view model, which makes its own checks; the PK
                    // checks above are not made here.
                    mainActivity.getViewModel().sendGiftToSelectedStreamer((String) p0, (Gift) p1, ((Integer) p2).intValue());
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The lock's owner field is cleared through its updater first, then unlock is
                    // called with a null owner.
                    Lock2.ownerUpdater.set((Lock2) captured, null);
                    ((Lock2) captured).unlock(null);
                    return Unit.INSTANCE;
                }
            // Every tag other than 0–4 treats captured as a Semaphore.
            default:
                ((Semaphore) captured).release();
                return Unit.INSTANCE;
        }
    }
}
