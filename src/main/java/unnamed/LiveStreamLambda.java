/*
 * Draws the live-stream screens of LiveStreamActivity and runs a few stream actions, all through
 * one Function2 whose index picks the branch that invoke runs. Indices 2 to 5 and 11 wrap a themed
 * shell around a nested instance of this class (indices 10, 6, 9, 7 and 8), which draws the gift
 * animation, the battle surface with its panels and sheets, the host header, the stream controls
 * screen and the battle bar; index 12 draws the leave icon and 13 sends a gift. Each composable
 * branch reads the activity's state holders, remembers callbacks keyed on the activity instance,
 * and emits one box node whose children are the optional sheets and dialogs. Flags shared across
 * screens live on the activity; per-screen sheet flags are remembered locally and reset when that
 * screen leaves the composition.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.ModelsKt;
import com.fennoro.datingapp.data.PkBattleSessionState;
import com.fennoro.datingapp.data.UserProfile;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * One Function2 whose index, fixed at construction, selects what invoke does. For the composable
 * indices the two arguments are a Composer and its Integer change flags; for indices 0, 1, 13 and
 * the default branch they are plain values (two strings, two ints, or a Gift and a quantity).
 * Composable branches create further instances with other indices to hand content to a themed
 * wrapper, an icon slot or a gift sheet.
 */
public final class LiveStreamLambda implements Function2 {
   /**
    * Dispatch key for invoke; any index without its own case, such as the 14 built by
    * renderStreamScreen, falls into the default branch.
    */
   public final int index;
   /**
    * Activity whose state holders, ids and flags every branch reads. Remembered callbacks capture
    * this same instance and are rebuilt only when composerImpl.changedInstance(activity) reports a
    * different one.
    */
   public final LiveStreamActivity activity;

   public LiveStreamLambda(LiveStreamActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   /**
    * Draws the stream screen for index 7, reached through the themed wrapper at index 5. It emits
    * a root box whose children are the stream controls followed by the optional coin store, gift
    * sheet, host leave confirmation and stream-ended dialog, in that order, each behind its own
    * replace group.
    */
   private final Object renderStreamScreen(Object composerArg, Object changedArg) {
      LiveStreamActivity activity = this.activity;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      Unit unit = Unit.INSTANCE;
      // Compose skip check: the low two bits of changed equal to 2 mean the caller reported no
      // change for this lambda, so if the composer also allows skipping, the whole group is
      // skipped and the earlier output stays.
      if ((changed & 3) == 2) {
         Composer skipping = (Composer) composer;
         if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return unit;
         }
      }
      // These collectAsState reads run on every composition before any branch, so their slot
      // positions never depend on a condition; the composer matches remembered slots by call
      // order.
      MutableState participantsState = PkMatchmaker.collectAsState(activity.participants, composer);
      MutableState mutedState = PkMatchmaker.collectAsState(activity.isMuted, composer);
      MutableState cameraOffState = PkMatchmaker.collectAsState(activity.isCameraOff, composer);
      MutableState coinBalanceState = PkMatchmaker.collectAsState(activity.coinBalance, composer);
      MutableState callStatusState = PkMatchmaker.collectAsState(activity.callStatus, composer);
      MutableState giftSheetState = PkMatchmaker.collectAsState(activity.giftSheetVisible, composer);
      MutableState sendingGiftState = PkMatchmaker.collectAsState(activity.isSendingGift, composer);
      // A missing or whitespace-only stream id becomes null, so later checks only test streamId !=
      // null. E.g. "   " trims to an empty string and is dropped, while " s1 " becomes "s1".
      String rawStreamId = activity.streamId;
      String streamId;
      if (rawStreamId == null || (streamId = StringUtils.trim(rawStreamId).toString()) == null || streamId.length() <= 0) {
         streamId = null;
      }
      // Signed out and an empty uid both give null; callbacks that need a user are then left null
      // instead of being built around an empty id.
      FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
      String uid;
      if (currentUser == null || (uid = currentUser.getUid()) == null || uid.length() <= 0) {
         uid = null;
      }
      // The coin-store flag is remembered once with no key, so it survives recomposition but
      // starts as false whenever this screen enters the composition; only the two FlagSetterAction
      // callbacks built below receive it.
      Composer composerImpl = (Composer) composer;
      Object coinStoreSlot = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (coinStoreSlot == empty) {
         coinStoreSlot = PackOps.stateOf(Boolean.FALSE, AlignmentCompanion.structuralPolicy);
         composerImpl.updateRememberedValue(coinStoreSlot);
      }
      MutableState coinStoreVisible = (MutableState) coinStoreSlot;
      // The prompt effect object is rebuilt only for a different activity instance, and
      // launchedEffectOnce is given Unit as its key, a value that never changes between
      // compositions.
      boolean activityChanged = composerImpl.changedInstance(activity);
      Object promptEffect = composerImpl.rememberedValue();
      if (activityChanged || promptEffect == empty) {
         promptEffect = new LiveStreamCallbackPrompt(activity, null);
         composerImpl.updateRememberedValue(promptEffect);
      }
      SnapshotLock.launchedEffectOnce(composerImpl, (Function2) promptEffect, unit);
      Modifier rootModifier = ComposerUpdater.safeDrawingPadding(
            ComposerUpdater.imePadding(androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F)));
      // From here to the setModifier call the root layout node is emitted by hand: start a
      // reusable node, create it on first insertion or reuse the existing one, then set the
      // measure policy, composition locals, key hash and modifier. The matching endNode is the
      // last call before return, so every optional group below becomes a child of this top-start
      // box.
      MeasurePolicy boxPolicy = BoxMeasurePolicies.boxPolicy(AlignmentCompanion.topStart, false);
      int keyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier materialized = ObjectUtils.materializeModifier(composerImpl, rootModifier);
      ComposeNodeConstants.Companion.getClass();
      Function0 factory = ComposeUiNodeSlots.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
         composerImpl.createNode(factory);
      } else {
         composerImpl.useNode();
      }
      ComposerUpdater.set(composerImpl, ComposeUiNodeSlots.setMeasurePolicy, boxPolicy);
      ComposerUpdater.set(composerImpl, ComposeUiNodeSlots.setCompositionLocalMap, localMap);
      Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
      // The compound key hash is pushed to the node only on first insertion or when it differs
      // from the stored one, so an unchanged node is not updated on each recomposition.
      if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
         ComposeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
      }
      ComposerUpdater.set(composerImpl, ComposeUiNodeSlots.setModifier, materialized);
      List participants = (List) participantsState.getValue();
      // Read from resources on every composition; getClass makes a null label fail at once with
      // NullPointerException.
      String endStreamLabel = activity.getString(R.string.call_end_stream);
      endStreamLabel.getClass();
      // viewerInCall is true only for a non-guest in a call session. E.g. isGuest false and
      // isCallSession true gives true; a guest in the same call gets false, while callSession and
      // callControls stay true for both.
      boolean viewerInCall = !activity.isGuest && activity.isCallSession;
      boolean callSession = activity.isCallSession;
      boolean muted = (Boolean) mutedState.getValue();
      boolean cameraOff = (Boolean) cameraOffState.getValue();
      boolean callControls = activity.isCallSession;
      Thunk onCallAction;
      // The two branches use different replace-group keys and the empty branch still opens and
      // closes its group, so the remembered callback inside the first branch never lines up with
      // an unrelated slot when the condition changes.
      if (callControls) {
         composerImpl.startReplaceGroup(1003960654);
         boolean changedInstance = composerImpl.changedInstance(activity);
         Object cached = composerImpl.rememberedValue();
         if (changedInstance || cached == empty) {
            cached = new LiveStreamActionHandler(activity, 22);
            composerImpl.updateRememberedValue(cached);
         }
         onCallAction = (Thunk) cached;
         composerImpl.endReplaceGroup();
      } else {
         composerImpl.startReplaceGroup(1004732646);
         composerImpl.endReplaceGroup();
         onCallAction = null;
      }
      // Connected only when there is a call session and the collected status is
      // CallStatus.CONNECTED; outside a call session the status is ignored.
      boolean callConnected = activity.isCallSession && (CallStatus) callStatusState.getValue() == CallStatus.CONNECTED;
      boolean sendingGift = (Boolean) sendingGiftState.getValue();
      boolean viewer = activity.isViewer;
      // Only viewers get a chat stream id and user id; for a host both are passed as null even
      // when known.
      String chatStreamId = viewer ? streamId : null;
      String chatUserId = viewer ? uid : null;
      Function1 onSendChat;
      // The chat send callback captures streamId, so it is keyed on it as well as the activity.
      // The single | makes every changed() call run, which the composer needs because each call
      // takes its own slot.
      if (viewer && streamId != null) {
         composerImpl.startReplaceGroup(1005447693);
         boolean inputsChanged = composerImpl.changedInstance(activity) | composerImpl.changed(streamId);
         Object cached = composerImpl.rememberedValue();
         if (inputsChanged || cached == empty) {
            cached = new LiveStreamCallback(1, activity, streamId);
            composerImpl.updateRememberedValue(cached);
         }
         onSendChat = (Function1) cached;
         composerImpl.endReplaceGroup();
      } else {
         composerImpl.startReplaceGroup(1005943878);
         composerImpl.endReplaceGroup();
         onSendChat = null;
      }
      Function1 onRoomAction;
      // Room actions need a viewer, a stream id and a signed-in uid; missing any one leaves
      // onRoomAction null and emits only an empty group.
      if (activity.isViewer && streamId != null && uid != null) {
         composerImpl.startReplaceGroup(1006075474);
         boolean inputsChanged = composerImpl.changedInstance(activity) | composerImpl.changed(streamId) | composerImpl.changed(uid);
         Object cached = composerImpl.rememberedValue();
         if (inputsChanged || cached == empty) {
            cached = new RoomLambda(activity, streamId, uid, 1);
            composerImpl.updateRememberedValue(cached);
         }
         onRoomAction = (Function1) cached;
         composerImpl.endReplaceGroup();
      } else {
         composerImpl.startReplaceGroup(1006689862);
         composerImpl.endReplaceGroup();
         onRoomAction = null;
      }
      Function2 onChatLaunch;
      // Built under the same three conditions as onRoomAction but keyed on uid and the activity
      // only, since StreamChatLauncher captures uid and not streamId.
      if (activity.isViewer && streamId != null && uid != null) {
         composerImpl.startReplaceGroup(1006820342);
         boolean inputsChanged = composerImpl.changed(uid) | composerImpl.changedInstance(activity);
         Object cached = composerImpl.rememberedValue();
         if (inputsChanged || cached == empty) {
            cached = new StreamChatLauncher(1, activity, uid);
            composerImpl.updateRememberedValue(cached);
         }
         onChatLaunch = (Function2) cached;
         composerImpl.endReplaceGroup();
      } else {
         composerImpl.startReplaceGroup(1007369382);
         composerImpl.endReplaceGroup();
         onChatLaunch = null;
      }
      Function2 onUserAction;
      // onUserAction is another instance of this class with index 14, which lands in invoke's
      // default branch: given two strings it launches LiveStreamOverlayCoroutine kind 5 for the
      // signed-in user.
      if (activity.isViewer && streamId != null) {
         composerImpl.startReplaceGroup(1007480518);
         boolean changedInstance = composerImpl.changedInstance(activity);
         Object cached = composerImpl.rememberedValue();
         if (changedInstance || cached == empty) {
            cached = new LiveStreamLambda(activity, 14);
            composerImpl.updateRememberedValue(cached);
         }
         onUserAction = (Function2) cached;
         composerImpl.endReplaceGroup();
      } else {
         composerImpl.startReplaceGroup(1008167942);
         composerImpl.endReplaceGroup();
         onUserAction = null;
      }
      // These unconditional callbacks (participant LiveStreamCallback2 kind 7, end-stream handler
      // kind 28, mute kind 8, camera kind 9, gift handler kind 29) are remembered in a fixed
      // order; inserting a new remembered value between them would shift every later slot, so new
      // ones belong after them or inside their own group.
      boolean changedInstance1 = composerImpl.changedInstance(activity);
      Object participantCallback = composerImpl.rememberedValue();
      if (changedInstance1 || participantCallback == empty) {
         participantCallback = new LiveStreamCallback2(activity, 7);
         composerImpl.updateRememberedValue(participantCallback);
      }
      Function1 onParticipant = (Function1) participantCallback;
      boolean changedInstance2 = composerImpl.changedInstance(activity);
      Object endStreamAction = composerImpl.rememberedValue();
      if (changedInstance2 || endStreamAction == empty) {
         endStreamAction = new LiveStreamActionHandler(activity, 28);
         composerImpl.updateRememberedValue(endStreamAction);
      }
      Thunk onEndStream = (Thunk) endStreamAction;
      boolean changedInstance3 = composerImpl.changedInstance(activity);
      Object muteCallback = composerImpl.rememberedValue();
      if (changedInstance3 || muteCallback == empty) {
         muteCallback = new LiveStreamCallback2(activity, 8);
         composerImpl.updateRememberedValue(muteCallback);
      }
      Function1 onMuteChange = (Function1) muteCallback;
      boolean changedInstance4 = composerImpl.changedInstance(activity);
      Object cameraCallback = composerImpl.rememberedValue();
      if (changedInstance4 || cameraCallback == empty) {
         cameraCallback = new LiveStreamCallback2(activity, 9);
         composerImpl.updateRememberedValue(cameraCallback);
      }
      Function1 onCameraChange = (Function1) cameraCallback;
      boolean changedInstance5 = composerImpl.changedInstance(activity);
      Object giftAction = composerImpl.rememberedValue();
      if (changedInstance5 || giftAction == empty) {
         giftAction = new LiveStreamActionHandler(activity, 29);
         composerImpl.updateRememberedValue(giftAction);
      }
      Thunk onGiftClick = (Thunk) giftAction;
      // The coin-store opener captures only the local flag, which never changes identity, so it is
      // remembered once with no key.
      Object showCoinStore = composerImpl.rememberedValue();
      if (showCoinStore == empty) {
         showCoinStore = new FlagSetterAction(coinStoreVisible, 7);
         composerImpl.updateRememberedValue(showCoinStore);
      }
      // One call draws all stream controls. Arguments are positional, and the integers after
      // composerImpl are flag masks read position by position by StreamControls, so adding or
      // moving a parameter means updating those masks to match.
      LiveStreamScreens.StreamControls(participants, onParticipant, endStreamLabel, onEndStream, null, muted, cameraOff,
            onMuteChange, onCameraChange, callControls, onCallAction, callConnected, onGiftClick, (Thunk) showCoinStore,
            sendingGift, callSession, chatStreamId, chatUserId, uid, onSendChat, onRoomAction, onChatLaunch, onUserAction,
            null, null, false, false, null, null, null, null, null, null, null, false, true, viewerInCall, true, true,
            composerImpl, 0, 3072, 0, 100663296, 199734, 2139095056, 8575);
      // While the local flag is true the coin store shows the collected coin balance. Its dismiss
      // callback is built on the same local flag as the opener above, and purchases go to
      // LiveStreamCallback2 kind 5.
      if ((Boolean) coinStoreVisible.getValue()) {
         composerImpl.startReplaceGroup(1008317890);
         DatingUiState storeState = new DatingUiState(((Number) coinBalanceState.getValue()).intValue(), -2097153);
         Object hideCoinStore = composerImpl.rememberedValue();
         if (hideCoinStore == empty) {
            hideCoinStore = new FlagSetterAction(coinStoreVisible, 8);
            composerImpl.updateRememberedValue(hideCoinStore);
         }
         Thunk onDismiss = (Thunk) hideCoinStore;
         boolean changedInstance6 = composerImpl.changedInstance(activity);
         Object purchaseCallback = composerImpl.rememberedValue();
         if (changedInstance6 || purchaseCallback == empty) {
            purchaseCallback = new LiveStreamCallback2(activity, 5);
            composerImpl.updateRememberedValue(purchaseCallback);
         }
         ObjectUtils.sidePanel(storeState, onDismiss, (Function1) purchaseCallback, composerImpl, 48);
      } else {
         // The else path opens a group under a key shared by the other optional sections, and the
         // single endReplaceGroup after the if closes whichever group was opened, keeping starts
         // and ends balanced.
         composerImpl.startReplaceGroup(944765131);
      }
      composerImpl.endReplaceGroup();
      // Gift sheet: the gift list, balance and sending flag are read fresh each time it draws;
      // dismiss runs handler kind 24, recharge kind 25, and the send action is index 13 of this
      // class, the sendGift method below.
      if ((Boolean) giftSheetState.getValue()) {
         composerImpl.startReplaceGroup(1009082164);
         List<Gift> availableGifts = ModelsKt.getAvailableGifts();
         int coinBalance = ((Number) coinBalanceState.getValue()).intValue();
         boolean sending = (Boolean) sendingGiftState.getValue();
         boolean changedInstance6 = composerImpl.changedInstance(activity);
         Object dismissAction = composerImpl.rememberedValue();
         if (changedInstance6 || dismissAction == empty) {
            dismissAction = new LiveStreamActionHandler(activity, 24);
            composerImpl.updateRememberedValue(dismissAction);
         }
         Thunk onDismiss = (Thunk) dismissAction;
         boolean changedInstance7 = composerImpl.changedInstance(activity);
         Object rechargeAction = composerImpl.rememberedValue();
         if (changedInstance7 || rechargeAction == empty) {
            rechargeAction = new LiveStreamActionHandler(activity, 25);
            composerImpl.updateRememberedValue(rechargeAction);
         }
         Thunk onRecharge = (Thunk) rechargeAction;
         boolean changedInstance8 = composerImpl.changedInstance(activity);
         Object sendAction = composerImpl.rememberedValue();
         if (changedInstance8 || sendAction == empty) {
            sendAction = new LiveStreamLambda(activity, 13);
            composerImpl.updateRememberedValue(sendAction);
         }
         Function2 onSend = (Function2) sendAction;
         // The host id is trimmed and a blank one gives a null recipient. E.g. "   " becomes null
         // while " h1 " becomes "h1".
         String hostId = StringUtils.trim(activity.hostUserId).toString();
         String recipientId = !StringUtils.isBlank(hostId) ? hostId : null;
         boolean changedInstance9 = composerImpl.changedInstance(activity);
         Object suspendAction = composerImpl.rememberedValue();
         if (changedInstance9 || suspendAction == empty) {
            // LiveStreamSuspendAction kind 1 and LiveGiftSender2 kind 1 are the two Function4
            // arguments of the sheet; the battle gift sheet in index 6 uses kind 0 of each.
            suspendAction = new LiveStreamSuspendAction(activity, null, 1);
            composerImpl.updateRememberedValue(suspendAction);
         }
         Function4 onGiftContent = (Function4) suspendAction;
         boolean changedInstance10 = composerImpl.changedInstance(activity);
         Object giftSender = composerImpl.rememberedValue();
         if (changedInstance10 || giftSender == empty) {
            giftSender = new LiveGiftSender2(activity, 1);
            composerImpl.updateRememberedValue(giftSender);
         }
         // The six nulls before recipientId leave the sheet's recipient list and score-hint
         // arguments empty; the battle gift sheet fills those in instead.
         GiftSheetUi.GiftPackageSheet(availableGifts, coinBalance, sending, onDismiss, onRecharge, onSend, null, null, null, null,
               null, null, recipientId, onGiftContent, (Function4) giftSender, false, composerImpl, 0, 0, 36800);
      } else {
         composerImpl.startReplaceGroup(944765131);
      }
      composerImpl.endReplaceGroup();
      // A guest's confirmation is drawn with its leave button (index 8), so it shows once.
      if ((Boolean) PkMatchmaker.collectAsState(activity.leaveDialogVisible, composerImpl).getValue() && !activity.isGuest) {
         // Host-side confirmation: confirm runs handler kind 26 and dismiss kind 27. It uses the
         // destructive button variant and the true flavour of roomTitle, roomText and
         // roomConfirmLabel, while the guest dialog in renderPkBattle passes false and the default
         // variant.
         composerImpl.startReplaceGroup(1010431501);
         boolean changedInstance6 = composerImpl.changedInstance(activity);
         Object confirmAction = composerImpl.rememberedValue();
         if (changedInstance6 || confirmAction == empty) {
            confirmAction = new LiveStreamActionHandler(activity, 26);
            composerImpl.updateRememberedValue(confirmAction);
         }
         Thunk onConfirm = (Thunk) confirmAction;
         boolean changedInstance7 = composerImpl.changedInstance(activity);
         Object dismissAction = composerImpl.rememberedValue();
         if (changedInstance7 || dismissAction == empty) {
            dismissAction = new LiveStreamActionHandler(activity, 27);
            composerImpl.updateRememberedValue(dismissAction);
         }
         ScaffoldTopBar.confirmDialog(onConfirm, (Thunk) dismissAction, null, ScaffoldTopBar.roomTitle(activity, true),
               ScaffoldTopBar.roomText(activity, true), ButtonVariant.Destructive, 0,
               ScaffoldTopBar.roomConfirmLabel(activity, true), null, composerImpl, 0, 324);
      } else {
         composerImpl.startReplaceGroup(944765131);
      }
      composerImpl.endReplaceGroup();
      // A viewer's stream ended (LiveStreamActivityCollector kind 3): the room says so, and its OK
      // (ActionButtonContent kind 3) leaves the room (LiveStreamActionHandler kind 3). A host's own
      // End stops its stream too, and its room closes; a PK guest's stops as its battle ends
      // (LiveStreamActionHandler kind 14), and its room shows the battle's result instead.
      if ((Boolean) PkMatchmaker.collectAsState(activity.streamStopped, composerImpl).getValue() && activity.isViewer
            && !activity.pkMode) {
         // The same onLeave instance goes in as the dialog's first argument and as the
         // TextButton's click handler, so both paths run one action. The ComposableLambdaImpl keys
         // 1010431503 to 1010431505 keep the button slot, its label and the title slot apart in
         // the slot table.
         composerImpl.startReplaceGroup(1010431502);
         Thunk onLeave = new LiveStreamActionHandler(activity, 3);
         Dialogs.alertDialog(onLeave, new ComposableLambdaImpl(1010431503, true, (Function2<Composer, Integer, Unit>) (c, flags) -> {
                  ButtonKt.TextButton(onLeave, Modifier.Companion, true, null, null, null, null, null, null,
                        (Function3) new ComposableLambdaImpl(1010431504, false, new ActionButtonContent(3)), c, 0, 0b111111110);
                  return Unit.INSTANCE;
               }), null, null, new ComposableLambdaImpl(1010431505, true, (Function2<Composer, Integer, Unit>) (c, flags) -> {
                  ScreenKit.text(c, StringResources.stringResource(c, R.string.live_stream_ended_title), ScreenKit.TITLE);
                  return Unit.INSTANCE;
               }), null, null, 0L, 0L, 0L, 0L, null, composerImpl, 0, 12236);
      } else {
         composerImpl.startReplaceGroup(944765131);
      }
      composerImpl.endReplaceGroup();
      // Closes the root box opened before the controls; it must stay after every optional group's
      // endReplaceGroup, or later content would land outside the box.
      composerImpl.endNode();
      return unit;
   }

   /**
    * Draws the battle bar for index 8, reached through the themed wrapper at index 11: a box
    * holding the bar when a session exists and, for guests, a leave button with its confirmation.
    * Signed-out users get an empty uid, so they match a battler id only if that id is also empty.
    */
   private final Object renderPkBattle(Object composerArg, Object changedArg) {
      LiveStreamActivity activity = this.activity;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      Object empty = Composer.Companion.getEmpty();
      // Same skip check as renderStreamScreen; empty is read first only because the remembered
      // callbacks below compare against it.
      if ((changed & 3) == 2) {
         Composer skipping = (Composer) composer;
         if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }
      // All seven reads happen before any branch so their slots never move when the session
      // appears or disappears.
      MutableState sessionState = PkMatchmaker.collectAsState(activity.pkSession, composer);
      MutableState participantsState = PkMatchmaker.collectAsState(activity.participants, composer);
      MutableState hostProfile = PkMatchmaker.collectAsState(activity.hostProfile, composer);
      MutableState myProfile = PkMatchmaker.collectAsState(activity.myProfile, composer);
      MutableState opponentProfile = PkMatchmaker.collectAsState(activity.opponentProfile, composer);
      MutableState rematchPendingState = PkMatchmaker.collectAsState(activity.rematchPending, composer);
      MutableState resultVisibleState = PkMatchmaker.collectAsState(activity.pkResultVisible, composer);
      FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
      String opponentName = null;
      String uid;
      if (currentUser != null) {
         uid = currentUser.getUid();
      } else {
         uid = null;
      }
      String opponentNameOrEmpty = "";
      if (uid == null) {
         uid = "";
      }
      Modifier baseModifier = Modifier.Companion;
      Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
      MeasurePolicy boxPolicy = BoxMeasurePolicies.boxPolicy(AlignmentCompanion.topStart, false);
      Composer composerImpl = (Composer) composer;
      int keyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier materialized = ObjectUtils.materializeModifier(composer, fillMaxSize);
      ComposeNodeConstants.Companion.getClass();
      Function0 factory = ComposeUiNodeSlots.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
         composerImpl.createNode(factory);
      } else {
         composerImpl.useNode();
      }
      ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, boxPolicy);
      ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, localMap);
      Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
      if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
         ComposeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
      }
      ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialized);
      androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
      // With no session an empty group is emitted and only the guest controls below can draw.
      PkBattleSessionState session = (PkBattleSessionState) sessionState.getValue();
      if (session == null) {
         composerImpl.startReplaceGroup(1652195588);
         composerImpl.endReplaceGroup();
      } else {
         composerImpl.startReplaceGroup(1652195589);
         // The fallback and "you" labels are read on each composition so the name resolution below
         // can substitute them when a profile lacks a usable name.
         String hostFallback = ComposeUtils2.stringResource(composer, R.string.live_pk_battler_host_fallback);
         String guestFallback = ComposeUtils2.stringResource(composer, R.string.live_pk_battler_guest_fallback);
         String youLabel = ComposeUtils2.stringResource(composer, R.string.live_pk_battler_you);
         FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
         String displayName;
         String trimmedDisplayName;
         // myName is the signed-in user's trimmed display name, or an empty string when signed out
         // or unnamed.
         if (user != null && (displayName = user.getDisplayName()) != null) {
            trimmedDisplayName = StringUtils.trim(displayName).toString();
         } else {
            trimmedDisplayName = null;
         }
         String myName = trimmedDisplayName == null ? "" : trimmedDisplayName;
         String hostId = StringUtils.trim(session.getHostUserId()).toString();
         String guestId = StringUtils.trim(session.getGuestUserId()).toString();
         String streamHostId = StringUtils.trim(activity.hostUserId).toString();
         // Both labels come from the same resolver, differing only in the battler id and the final
         // boolean; streamHostId lets it tell the stream's own host apart from the session host.
         String hostLabel = LiveStreamActivity.battlerName(hostFallback, guestFallback, hostProfile, myProfile,
               opponentProfile, uid, myName, streamHostId, activity, hostId, true);
         String guestLabel = LiveStreamActivity.battlerName(hostFallback, guestFallback, hostProfile, myProfile,
               opponentProfile, uid, myName, streamHostId, activity, guestId, false);
         // Two different battlers resolved to the same label: fall back to the opponent's own name.
         if (!guestId.equals(hostId) && !StringUtils.isBlank(hostLabel) && ObjectUtils.areEqual(guestLabel, hostLabel)) {
            // Fallback order after a clash: the opponent profile's trimmed name, then the
            // signed-in display name, then youLabel. E.g. host "h1" and guest "g1" both resolve to
            // "Sam": with an opponent name "Kai" the guest becomes "Kai"; with none and display
            // name "Lee" it becomes "Lee"; with neither it becomes youLabel.
            UserProfile opponent = (UserProfile) opponentProfile.getValue();
            if (opponent != null) {
               String name = opponent.getName();
               if (name != null) {
                  opponentName = StringUtils.trim(name).toString();
               }
            }
            if (opponentName != null) {
               opponentNameOrEmpty = opponentName;
            }
            if (!StringUtils.isBlank(opponentNameOrEmpty)) {
               myName = opponentNameOrEmpty;
            }
            guestLabel = !StringUtils.isBlank(myName) ? myName : youLabel;
         }
         // Levels are resolved per battler id from the same three profile holders, independent of
         // the labels above.
         int hostLevel = LiveStreamActivity.levelOf(hostProfile, myProfile, opponentProfile, hostId);
         int guestLevel = LiveStreamActivity.levelOf(hostProfile, myProfile, opponentProfile, guestId);
         Modifier barModifier = SizeModifiers.withHeight(baseModifier, 0.0F);
         List participants = (List) participantsState.getValue();
         boolean guest = activity.isGuest;
         // Rematch and leave controls on the bar need a guest who is also a viewer; both flags
         // follow that one rule.
         boolean canRematch = guest && activity.isViewer;
         boolean canLeave = guest && activity.isViewer;
         boolean rematchPending = (Boolean) rematchPendingState.getValue();
         String waitingText = ComposeUtils2.stringResource(composer, R.string.pk_rematch_waiting_guest);
         // The bar's result view needs a viewer, a visible result, an ended battle and a non-null
         // outcome; non-viewers get the separate result panel drawn by index 6.
         boolean showResult = activity.isViewer && (Boolean) resultVisibleState.getValue() && session.getBattleEnded()
               && session.getOutcome() != null;
         // Compares the possibly empty uid with the trimmed session host id.
         boolean isHost = uid.equals(hostId);
         boolean changedInstance = composerImpl.changedInstance(activity);
         Object closeAction = composerImpl.rememberedValue();
         if (changedInstance || closeAction == empty) {
            closeAction = new LiveStreamActionHandler(activity, 14);
            composerImpl.updateRememberedValue(closeAction);
         }
         Thunk onClose = (Thunk) closeAction;
         // The battler click handler captures uid, the session and two profile holders, so it is
         // rebuilt when any of them or the activity changes; the holders are compared as objects,
         // not by their current values.
         boolean inputsChanged = composerImpl.changedInstance(activity) | composerImpl.changed(uid) | composerImpl.changed(session)
               | composerImpl.changed(hostProfile) | composerImpl.changed(opponentProfile);
         Object battlerCallback = composerImpl.rememberedValue();
         if (inputsChanged || battlerCallback == empty) {
            HostLambda hostLambda = new HostLambda(activity, uid, session, hostProfile, opponentProfile, 1);
            composerImpl.updateRememberedValue(hostLambda);
            battlerCallback = hostLambda;
         }
         Function1 onBattlerClick = (Function1) battlerCallback;
         boolean changedInstance1 = composerImpl.changedInstance(activity);
         Object rematchAction = composerImpl.rememberedValue();
         if (changedInstance1 || rematchAction == empty) {
            rematchAction = new LiveStreamActionHandler(activity, 15);
            composerImpl.updateRememberedValue(rematchAction);
         }
         Thunk onRematch = (Thunk) rematchAction;
         boolean changedInstance2 = composerImpl.changedInstance(activity);
         Object leaveAction = composerImpl.rememberedValue();
         if (changedInstance2 || leaveAction == empty) {
            leaveAction = new LiveStreamActionHandler(activity, 16);
            composerImpl.updateRememberedValue(leaveAction);
         }
         Thunk onLeave = (Thunk) leaveAction;
         // LambdaHolder2 kind 4 captures nothing from this scope, so it is remembered once with no
         // key.
         Object resultCallback = composerImpl.rememberedValue();
         if (resultCallback == empty) {
            resultCallback = new LambdaHolder2(4);
            composerImpl.updateRememberedValue(resultCallback);
         }
         // The bar receives close (handler kind 14), rematch (kind 15) and leave (kind 16) actions
         // together with the labels, levels, participants and flags worked out above.
         PkBattleComposables.PkBattleBar(session, barModifier, 0L, 0L, null, null, onClose, participants, onBattlerClick,
               canRematch, canLeave, rematchPending, waitingText, onRematch, onLeave, hostLabel, guestLabel, hostLevel,
               guestLevel, isHost, null, null, 0.0F, showResult, (Function1) resultCallback, composer, 48, 0, 24576,
               7340092);
         composerImpl.endReplaceGroup();
      }
      // Guest-only top-end leave button: its icon is index 12 of this class and its click runs
      // handler kind 17. The leave dialog is drawn inside this branch, so it can only appear for
      // guests.
      if (activity.isGuest) {
         composerImpl.startReplaceGroup(1656895468);
         boolean changedInstance = composerImpl.changedInstance(activity);
         Object leaveAction = composerImpl.rememberedValue();
         if (changedInstance || leaveAction == empty) {
            leaveAction = new LiveStreamActionHandler(activity, 17);
            composerImpl.updateRememberedValue(leaveAction);
         }
         IconButtons.IconButton((Thunk) leaveAction,
               androidx.compose.foundation.a.b(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.a.m(
                     ComposerUpdater.statusBarsPadding(SizeModifiers.withHeight(boxScope.a(baseModifier,
                     AlignmentCompanion.topEnd), 4.0F)), 8.0F), Shapes.circleShape), Color2.copy(Color2.black, 0.45F),
                     androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), false, null, null, null,
               CollectionUtils.composableLambda(943413360, new LiveStreamLambda(activity, 12), composer), composer,
               0, 60);
         // Guest confirmation: confirm runs handler kind 18, dismiss kind 19, with the default
         // button variant and the false flavour of the room texts.
         if ((Boolean) PkMatchmaker.collectAsState(activity.leaveDialogVisible, composer).getValue()) {
            composerImpl.startReplaceGroup(1657769420);
            boolean changedInstance1 = composerImpl.changedInstance(activity);
            Object confirmAction = composerImpl.rememberedValue();
            if (changedInstance1 || confirmAction == empty) {
               confirmAction = new LiveStreamActionHandler(activity, 18);
               composerImpl.updateRememberedValue(confirmAction);
            }
            Thunk onConfirm = (Thunk) confirmAction;
            boolean changedInstance2 = composerImpl.changedInstance(activity);
            Object dismissAction = composerImpl.rememberedValue();
            if (changedInstance2 || dismissAction == empty) {
               dismissAction = new LiveStreamActionHandler(activity, 19);
               composerImpl.updateRememberedValue(dismissAction);
            }
            ScaffoldTopBar.confirmDialog(onConfirm, (Thunk) dismissAction, null, ScaffoldTopBar.roomTitle(activity, false),
                  ScaffoldTopBar.roomText(activity, false), ButtonVariant.Default, 0,
                  ScaffoldTopBar.roomConfirmLabel(activity, false), null, composer, 0, 324);
         } else {
            composerImpl.startReplaceGroup(1584184906);
         }
         composerImpl.endReplaceGroup();
      } else {
         // Both else paths reuse key 1584184906, and each if/else pair is closed by the
         // endReplaceGroup directly after it, so the nested and outer groups stay balanced.
         composerImpl.startReplaceGroup(1584184906);
      }
      composerImpl.endReplaceGroup();
      // Ends the box opened at the top; the bar and the guest button are its children.
      composerImpl.endNode();
      return Unit.INSTANCE;
   }

   /**
    * Sends quantity copies of gift from the signed-in user to the stream host, for index 13, which
    * the stream gift sheet calls with a Gift and an Integer. Coins are taken from coinBalance
    * before the launched work starts, and isSendingGift blocks another send while it is true.
    */
   private final Object sendGift(Object giftArg, Object quantityArg) {
      LiveStreamActivity activity = this.activity;
      Gift gift = (Gift) giftArg;
      int quantity = (Integer) quantityArg;
      // A null gift fails here with NullPointerException before any state is touched.
      gift.getClass();
      MutableStateFlow coinBalance = activity.coinBalance;
      MutableStateFlow sendingGift = activity.isSendingGift;
      // streamId and uid fall back to an empty string rather than null, so the single length check
      // below covers missing and blank values alike.
      String rawStreamId = activity.streamId;
      String streamId;
      if (rawStreamId != null) {
         streamId = StringUtils.trim(rawStreamId).toString();
      } else {
         streamId = null;
      }
      if (streamId == null) {
         streamId = "";
      }
      FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
      String rawUid;
      String uid;
      if (currentUser != null && (rawUid = currentUser.getUid()) != null) {
         uid = StringUtils.trim(rawUid).toString();
      } else {
         uid = null;
      }
      if (uid == null) {
         uid = "";
      }
      String hostId = StringUtils.trim(activity.hostUserId).toString();
      // A gift needs a stream, a signed-in sender and a host other than the sender.
      if (streamId.length() != 0 && uid.length() != 0 && hostId.length() != 0 && !uid.equals(hostId)) {
         // E.g. price 50 and quantity 3 give totalPrice 150. A zero or negative total, such as
         // quantity 0, sends nothing, and so does any call while isSendingGift is already true.
         int totalPrice = gift.getPrice() * quantity;
         if (totalPrice > 0 && !(Boolean) sendingGift.getValue()) {
            // With balance 200 the flag is set, the balance drops to 50 at once and the send is
            // launched; with balance 100 nothing changes and no error is shown from here.
            int balance = ((Number) coinBalance.getValue()).intValue();
            if (balance >= totalPrice) {
               sendingGift.setValue(Boolean.TRUE);
               coinBalance.setValue(balance - totalPrice);
               // Launched through ComposeUtils.lifecycleScope(activity); LiveGiftSender receives
               // uid, hostId, the total price, the gift, streamId, quantity and the balance as it
               // was before the deduction.
               LaunchKt.launch(ComposeUtils.lifecycleScope(activity), null,
                     new LiveGiftSender(activity, uid, hostId, totalPrice, gift, streamId, quantity, balance, null), 3);
            }
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on index. Each case casts its arguments to the types it expects, so a call with
    * the wrong argument types fails with ClassCastException.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.index) {
         // Both strings must be non-null, since getClass throws NullPointerException on null.
         // Signed-out users do nothing; otherwise LiveStreamOverlayCoroutine kind 2 is launched
         // for uid and targetId.
         case 0: {
            LiveStreamActivity activity = this.activity;
            String targetId = (String) first;
            String extra = (String) second;
            targetId.getClass();
            extra.getClass();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            String uid;
            if (currentUser != null) {
               uid = currentUser.getUid();
            } else {
               uid = null;
            }
            if (uid != null) {
               LaunchKt.launch(ComposeUtils.lifecycleScope(activity), null,
                     new LiveStreamOverlayCoroutine(2, null, activity, uid, targetId), 3);
            }
            return Unit.INSTANCE;
         }
         // Hands the two integers to a LiveStreamRunnable of kind 0 run on the activity's UI
         // thread, so this case can be invoked from any thread.
         case 1: {
            Activity activity = this.activity;
            int firstValue = (Integer) first;
            int secondValue = (Integer) second;
            activity.runOnUiThread(new LiveStreamRunnable(firstValue, secondValue, 0, activity));
            return Unit.INSTANCE;
         }
         // The themed wrappers (cases 2 to 5 and 11) share one shape: skip when allowed, otherwise
         // call activity.ThemedContent with the preferences value and a composableLambda around
         // another instance of this class, each under its own key. Case 2 wraps index 10, the gift
         // animation overlay.
         case 2: {
            LiveStreamActivity activity = this.activity;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            Composer composerImpl;
            if ((changed & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               activity.ThemedContent((AppPreferencesRepository) activity.preferencesRepository.getValue(),
                     CollectionUtils.composableLambda(1716517193, new LiveStreamLambda(activity, 10), composer), composer, 48);
            }
            return Unit.INSTANCE;
         }
         // Wraps index 6, the battle surface with its result panels and sheets.
         case 3: {
            LiveStreamActivity activity = this.activity;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            Composer composerImpl;
            if ((changed & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               activity.ThemedContent((AppPreferencesRepository) activity.preferencesRepository.getValue(),
                     CollectionUtils.composableLambda(-168212455, new LiveStreamLambda(activity, 6), composer), composer, 48);
            }
            return Unit.INSTANCE;
         }
         // Wraps index 9, the host header.
         case 4: {
            LiveStreamActivity activity = this.activity;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            Composer composerImpl;
            if ((changed & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               activity.ThemedContent((AppPreferencesRepository) activity.preferencesRepository.getValue(),
                     CollectionUtils.composableLambda(293222228, new LiveStreamLambda(activity, 9), composer), composer, 48);
            }
            return Unit.INSTANCE;
         }
         // Wraps index 7, renderStreamScreen.
         case 5: {
            LiveStreamActivity activity = this.activity;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            Composer composerImpl;
            if ((changed & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               activity.ThemedContent((AppPreferencesRepository) activity.preferencesRepository.getValue(),
                     CollectionUtils.composableLambda(-263328579, new LiveStreamLambda(activity, 7), composer), composer, 48);
            }
            return Unit.INSTANCE;
         }
         // Battle surface: collects gift-sheet, balance, sending, session and host-profile state,
         // keeps seven remembered local values, starts three effects, then draws a Surface with
         // the main content followed by the optional host result panel, guest result panel,
         // selection sheet, confirm prompt, coin store, message sheet and battle gift sheet inside
         // one box.
         case 6: {
            SnapshotMutationPolicy policy = AlignmentCompanion.structuralPolicy;
            LiveStreamActivity activity = this.activity;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 3) == 2) {
               Composer skipping = (Composer) composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return Unit.INSTANCE;
               }
            }
            MutableState pkGiftSheetState = PkMatchmaker.collectAsState(activity.pkGiftSheetVisible, composer);
            MutableState coinBalanceState = PkMatchmaker.collectAsState(activity.coinBalance, composer);
            MutableState sendingGiftState = PkMatchmaker.collectAsState(activity.isSendingGift, composer);
            MutableState sessionState = PkMatchmaker.collectAsState(activity.pkSession, composer);
            MutableState hostProfileState = PkMatchmaker.collectAsState(activity.hostProfile, composer);
            // A null uid becomes an empty userId; the message sheet, the result rows and the
            // gift-sheet naming compare against that value.
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            String uid;
            if (currentUser != null) {
               uid = currentUser.getUid();
            } else {
               uid = null;
            }
            String guestName = "";
            String userId;
            if (uid == null) {
               userId = "";
            } else {
               userId = uid;
            }
            String hostFallback = ComposeUtils2.stringResource(composer, R.string.live_pk_battler_host_fallback);
            String guestFallback = ComposeUtils2.stringResource(composer, R.string.live_pk_battler_guest_fallback);
            String youLabel = ComposeUtils2.stringResource(composer, R.string.live_pk_battler_you);
            String giftScoreHint = ComposeUtils2.stringResource(composer, R.string.live_pk_gift_counts_for_score);
            Composer composerImpl = (Composer) composer;
            // messageSheetData stays null while the message sheet is hidden; when set it holds a
            // Pair2 of messages and title that the sheet near the end reads.
            Object messageSheetSlot = composerImpl.rememberedValue();
            if (messageSheetSlot == empty) {
               messageSheetSlot = PackOps.stateOf(null, policy);
               composerImpl.updateRememberedValue(messageSheetSlot);
            }
            MutableState messageSheetData = (MutableState) messageSheetSlot;
            Object[] hostChipArgs = new Object[1];
            // Spectator counts are each passed as the single format argument of their chip string;
            // e.g. a host count of 12 is formatted into live_pk_spectators_chip_host.
            MutableState hostSpectators = PkMatchmaker.collectAsState(activity.hostSpectatorCount, composerImpl);
            MutableState challengerSpectators = PkMatchmaker.collectAsState(activity.challengerSpectatorCount, composerImpl);
            MutableState pkHostState = PkMatchmaker.collectAsState(activity.pkHostState, composerImpl);
            MutableState pkChallengerState = PkMatchmaker.collectAsState(activity.pkChallengerState, composerImpl);
            hostChipArgs[0] = ((Number) hostSpectators.getValue()).intValue();
            String hostChip = ComposeUtils2.formattedStringResource(R.string.live_pk_spectators_chip_host, hostChipArgs, composerImpl);
            String challengerChip = ComposeUtils2.formattedStringResource(R.string.live_pk_spectators_chip_challenger,
                  new Object[]{((Number) challengerSpectators.getValue()).intValue()}, composerImpl);
            MutableState pkOverlayState = PkMatchmaker.collectAsState(activity.pkOverlayState, composerImpl);
            MutableState resultVisibleState = PkMatchmaker.collectAsState(activity.pkResultVisible, composerImpl);
            // The remembered values from here on are created unconditionally and in a fixed order,
            // because the composer matches them by position; making one of them conditional would
            // hand its slot to the next.
            Object selectionSlot = composerImpl.rememberedValue();
            if (selectionSlot == empty) {
               selectionSlot = PackOps.stateOf(Boolean.FALSE, policy);
               composerImpl.updateRememberedValue(selectionSlot);
            }
            MutableState selectionVisible = (MutableState) selectionSlot;
            Object confirmSlot = composerImpl.rememberedValue();
            if (confirmSlot == empty) {
               confirmSlot = PackOps.stateOf(Boolean.FALSE, policy);
               composerImpl.updateRememberedValue(confirmSlot);
            }
            MutableState confirmVisible = (MutableState) confirmSlot;
            Object coinStoreSlot = composerImpl.rememberedValue();
            if (coinStoreSlot == empty) {
               coinStoreSlot = PackOps.stateOf(Boolean.FALSE, policy);
               composerImpl.updateRememberedValue(coinStoreSlot);
            }
            MutableState coinStoreVisible = (MutableState) coinStoreSlot;
            Object playerSlot = composerImpl.rememberedValue();
            if (playerSlot == empty) {
               // The player mode starts at FilterMode.NONE, the selection items as an empty list
               // and the selected value as null.
               playerSlot = PackOps.stateOf(FilterMode.NONE, policy);
               composerImpl.updateRememberedValue(playerSlot);
            }
            MutableState playerState = (MutableState) playerSlot;
            Object itemsSlot = composerImpl.rememberedValue();
            if (itemsSlot == empty) {
               itemsSlot = PackOps.stateOf(kotlin.collections.CollectionsKt.emptyList(), policy);
               composerImpl.updateRememberedValue(itemsSlot);
            }
            MutableState selectionItems = (MutableState) itemsSlot;
            Object selectedSlot = composerImpl.rememberedValue();
            if (selectedSlot == empty) {
               selectedSlot = PackOps.stateOf(null, policy);
               composerImpl.updateRememberedValue(selectedSlot);
            }
            MutableState selectedValue = (MutableState) selectedSlot;
            // The Android context is read from the composition so the player effect is rebuilt
            // when it changes.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean selectionShown = (Boolean) selectionVisible.getValue();
            selectionShown.getClass();
            // The selection effect is a disposable effect keyed on the current visibility, so each
            // open or close disposes the previous one and starts a new one over the same
            // visibility and items holders.
            boolean changedInstance = composerImpl.changedInstance(activity);
            Object selectionEffect = composerImpl.rememberedValue();
            if (changedInstance || selectionEffect == empty) {
               selectionEffect = new LiveStreamSuspendAction2(activity, selectionVisible, selectionItems);
               composerImpl.updateRememberedValue(selectionEffect);
            }
            SnapshotLock.disposableEffect(selectionShown, (Function1) selectionEffect, composerImpl);
            FilterMode currentPlayerState = (FilterMode) playerState.getValue();
            String currentSelection = (String) selectedValue.getValue();
            // The player effect is keyed on the player mode and the selected value, so a change to
            // either restarts it; SuspendTaskLambda kind 5 also gets the activity, context and
            // both holders.
            boolean inputsChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(context);
            Object playerEffect = composerImpl.rememberedValue();
            if (inputsChanged || playerEffect == empty) {
               playerEffect = new SuspendTaskLambda(activity, selectedValue, context, playerState, null, 5);
               composerImpl.updateRememberedValue(playerEffect);
            }
            SnapshotLock.launchedEffectFor(currentPlayerState, currentSelection, (Function2) playerEffect, composerImpl);
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            Modifier rootModifier = ComposerUpdater.safeDrawingPadding(fillMaxSize);
            Alignment topStart = AlignmentCompanion.topStart;
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxPolicy(topStart, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ObjectUtils.materializeModifier(composerImpl, rootModifier);
            ComposeNodeConstants.Companion.getClass();
            Function0 factory = ComposeUiNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }
            // The setter functions are held in locals because the result panels below emit nested
            // box nodes with the same factory and setters.
            Function2 setPolicy = ComposeUiNodeSlots.setMeasurePolicy;
            ComposerUpdater.set(composerImpl, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNodeSlots.setCompositionLocalMap;
            ComposerUpdater.set(composerImpl, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
               ComposeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNodeSlots.setModifier;
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            MutableState participantsState = PkMatchmaker.collectAsState(activity.participants, composerImpl);
            MutableState rematchPendingState = PkMatchmaker.collectAsState(activity.rematchPending, composerImpl);
            Boolean resultVisible = (Boolean) resultVisibleState.getValue();
            resultVisible.getClass();
            // resultPhaseEndsAt is null without a session. Together with resultVisible it keys the
            // result effect, so e.g. a new end time on the session restarts that effect even while
            // the result stays visible.
            PkBattleSessionState currentSession = (PkBattleSessionState) sessionState.getValue();
            Long resultPhaseEndsAt;
            if (currentSession != null) {
               resultPhaseEndsAt = currentSession.getResultPhaseEndsAtMillis();
            } else {
               resultPhaseEndsAt = null;
            }
            // The effect object is rebuilt only when either holder object or the activity changes.
            boolean resultInputsChanged = composerImpl.changed(resultVisibleState) | composerImpl.changed(sessionState) | composerImpl.changedInstance(activity);
            Object resultEffect = composerImpl.rememberedValue();
            if (resultInputsChanged || resultEffect == empty) {
               resultEffect = new SuspendTaskLambda2(activity, resultVisibleState, sessionState, null, 0);
               composerImpl.updateRememberedValue(resultEffect);
            }
            SnapshotLock.launchedEffectFor(resultVisible, resultPhaseEndsAt, (Function2) resultEffect, composerImpl);
            // The surface is coloured from the current color scheme; its content is an
            // AuthFlowComposable handed the chips and many of the same holders the sheets below
            // read, including selectionVisible, confirmVisible and messageSheetData.
            long background = (ColorScheme.of(composerImpl.consume(ColorKeys.LocalColorScheme))).n;
            AuthFlowComposable screenContent = new AuthFlowComposable(activity, hostChip, challengerChip, pkHostState,
                  pkChallengerState, participantsState, sessionState, pkOverlayState, messageSheetData, selectionVisible,
                  confirmVisible, sendingGiftState);
            ComposableLambdaImpl content = CollectionUtils.composableLambda(1094445336, screenContent, composerImpl);
            SurfaceComposables.Surface(fillMaxSize, null, background, 0L, 0.0F, 0.0F, null, content, composerImpl, 12582918, 122);
            // Host result panel: shown to non-viewers when the result is visible and the latest
            // session has ended with a non-null outcome; otherwise only empty groups are emitted.
            // This branch closes its own group inside the if, unlike the guest panel below.
            if ((Boolean) resultVisibleState.getValue() && !activity.isViewer) {
               composerImpl.startReplaceGroup(1506287169);
               PkBattleSessionState latest = (PkBattleSessionState) sessionState.getValue();
               PkBattleSessionState endedSession;
               if (latest != null && latest.getBattleEnded() && latest.getOutcome() != null) {
                  endedSession = latest;
               } else {
                  endedSession = null;
               }
               if (endedSession == null) {
                  composerImpl.startReplaceGroup(-549648488);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(-549648487);
                  // The panel is its own box node inside the root box, built with the same factory
                  // and setters; its endNode comes before the two group ends.
                  Modifier panelModifier = SizeModifiers.withHeight(fillMaxSize, 80.0F);
                  MeasurePolicy panelPolicy = BoxMeasurePolicies.boxPolicy(topStart, false);
                  int panelKeyHash = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap panelLocals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier panelMaterialized = ObjectUtils.materializeModifier(composerImpl, panelModifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(factory);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposerUpdater.set(composerImpl, setPolicy, panelPolicy);
                  ComposerUpdater.set(composerImpl, setLocals, panelLocals);
                  if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), panelKeyHash)) {
                     ComposeHelper.applyCompositeKeyHash(panelKeyHash, composerImpl, panelKeyHash, setKeyHash);
                  }
                  ComposerUpdater.set(composerImpl, setModifier, panelMaterialized);
                  String continueLabel = ComposeUtils2.stringResource(composerImpl, R.string.pk_ended_host_continue);
                  String findOpponentLabel = ComposeUtils2.stringResource(composerImpl, R.string.pk_find_another_opponent);
                  boolean changedInstance1 = composerImpl.changedInstance(activity);
                  Object continueAction = composerImpl.rememberedValue();
                  if (changedInstance1 || continueAction == empty) {
                     continueAction = new LiveStreamActionHandler(activity, 9);
                     composerImpl.updateRememberedValue(continueAction);
                  }
                  Thunk onContinue = (Thunk) continueAction;
                  boolean changedInstance2 = composerImpl.changedInstance(activity);
                  Object findAction = composerImpl.rememberedValue();
                  if (changedInstance2 || findAction == empty) {
                     findAction = new LiveStreamActionHandler(activity, 10);
                     composerImpl.updateRememberedValue(findAction);
                  }
                  Thunk onFindOpponent = (Thunk) findAction;
                  List participants = (List) participantsState.getValue();
                  // contributorRows builds the rows from the participants and the ended session's
                  // host id; row clicks go through CallbackDispatcher kind 12, keyed on userId and
                  // the host profile holder, and LambdaHolder2 kind 2 is remembered once with no
                  // key.
                  String hostUserId = endedSession.getHostUserId();
                  boolean rowInputsChanged = composerImpl.changedInstance(activity) | composerImpl.changed(userId) | composerImpl.changed(hostProfileState);
                  Object rowCallback = composerImpl.rememberedValue();
                  if (rowInputsChanged || rowCallback == empty) {
                     rowCallback = new CallbackDispatcher(activity, userId, hostProfileState, 12);
                     composerImpl.updateRememberedValue(rowCallback);
                  }
                  Function1 onRowClick = (Function1) rowCallback;
                  Object rowMapper = composerImpl.rememberedValue();
                  if (rowMapper == empty) {
                     rowMapper = new LambdaHolder2(2);
                     composerImpl.updateRememberedValue(rowMapper);
                  }
                  // For the host, the panel gets continue (handler kind 9) and find-opponent (kind
                  // 10) actions with their labels, while its rematch arguments are false or null.
                  PkBattleComposables.PkResultPanel(endedSession, fillMaxSize, false, false, false, null, null, null, true,
                        continueLabel, findOpponentLabel, onContinue, onFindOpponent,
                        PkBattleComposables.contributorRows(participants, hostUserId, onRowClick, (Function1) rowMapper),
                        composerImpl, 100663344, 252);
                  composerImpl.endNode();
                  composerImpl.endReplaceGroup();
               }
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(-590962001);
               composerImpl.endReplaceGroup();
            }
            // Guest result panel: for a viewer who is also a guest, with the same ended-session
            // rule. The host panel requires a non-viewer, so the two panels never show together.
            if ((Boolean) resultVisibleState.getValue() && activity.isViewer && activity.isGuest) {
               composerImpl.startReplaceGroup(1506365892);
               PkBattleSessionState latest = (PkBattleSessionState) sessionState.getValue();
               PkBattleSessionState endedSession;
               if (latest != null && latest.getBattleEnded() && latest.getOutcome() != null) {
                  endedSession = latest;
               } else {
                  endedSession = null;
               }
               if (endedSession == null) {
                  composerImpl.startReplaceGroup(-547208075);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(-547208074);
                  // The row callback here also captures the trimmed stream host id, so it is keyed
                  // on that id as well.
                  String streamHostId = StringUtils.trim(activity.hostUserId).toString();
                  Modifier panelModifier = SizeModifiers.withHeight(fillMaxSize, 80.0F);
                  MeasurePolicy panelPolicy = BoxMeasurePolicies.boxPolicy(topStart, false);
                  int panelKeyHash = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap panelLocals = composerImpl.getCurrentCompositionLocalMap();
                  Modifier panelMaterialized = ObjectUtils.materializeModifier(composerImpl, panelModifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(factory);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposerUpdater.set(composerImpl, setPolicy, panelPolicy);
                  ComposerUpdater.set(composerImpl, setLocals, panelLocals);
                  if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), panelKeyHash)) {
                     ComposeHelper.applyCompositeKeyHash(panelKeyHash, composerImpl, panelKeyHash, setKeyHash);
                  }
                  ComposerUpdater.set(composerImpl, setModifier, panelMaterialized);
                  boolean rematchPending = (Boolean) rematchPendingState.getValue();
                  String waitingText = ComposeUtils2.stringResource(composerImpl, R.string.pk_rematch_waiting_guest);
                  boolean changedInstance1 = composerImpl.changedInstance(activity);
                  Object rematchAction = composerImpl.rememberedValue();
                  if (changedInstance1 || rematchAction == empty) {
                     rematchAction = new LiveStreamActionHandler(activity, 11);
                     composerImpl.updateRememberedValue(rematchAction);
                  }
                  Thunk onRematch = (Thunk) rematchAction;
                  boolean changedInstance2 = composerImpl.changedInstance(activity);
                  Object leaveAction = composerImpl.rememberedValue();
                  if (changedInstance2 || leaveAction == empty) {
                     leaveAction = new LiveStreamActionHandler(activity, 12);
                     composerImpl.updateRememberedValue(leaveAction);
                  }
                  Thunk onLeave = (Thunk) leaveAction;
                  List participants = (List) participantsState.getValue();
                  String hostUserId = endedSession.getHostUserId();
                  boolean rowInputsChanged = composerImpl.changed(streamHostId) | composerImpl.changedInstance(activity) | composerImpl.changed(userId)
                        | composerImpl.changed(hostProfileState);
                  Object rowCallback = composerImpl.rememberedValue();
                  if (rowInputsChanged || rowCallback == empty) {
                     CallFlowLambda callFlowLambda = new CallFlowLambda(streamHostId, activity, userId, hostProfileState, 6);
                     composerImpl.updateRememberedValue(callFlowLambda);
                     rowCallback = callFlowLambda;
                  }
                  Function1 onRowClick = (Function1) rowCallback;
                  Object rowMapper = composerImpl.rememberedValue();
                  if (rowMapper == empty) {
                     rowMapper = new LambdaHolder2(3);
                     composerImpl.updateRememberedValue(rowMapper);
                  }
                  // For the guest, the panel gets the rematch flags, waiting text, rematch
                  // (handler kind 11) and leave (kind 12) actions, while the host's continue
                  // arguments are left null.
                  PkBattleComposables.PkResultPanel(endedSession, fillMaxSize, true, true, rematchPending, waitingText,
                        onRematch, onLeave, false, null, null, null, null,
                        PkBattleComposables.contributorRows(participants, hostUserId, onRowClick, (Function1) rowMapper),
                        composerImpl, 3504, 7936);
                  composerImpl.endNode();
                  composerImpl.endReplaceGroup();
               }
            } else {
               composerImpl.startReplaceGroup(-590962001);
            }
            composerImpl.endReplaceGroup();
            // Selection sheet: onSelect and onConfirm are LiveGiftSender3 kinds 4 and 5 over the
            // same three holders. Because the player effect is keyed on the player mode and the
            // selected value, any change they make to those restarts it.
            if ((Boolean) selectionVisible.getValue()) {
               composerImpl.startReplaceGroup(-544853097);
               List items = (List) selectionItems.getValue();
               String selected = (String) selectedValue.getValue();
               Object hideSelection = composerImpl.rememberedValue();
               if (hideSelection == empty) {
                  hideSelection = new FlagSetterAction(selectionVisible, 2);
                  composerImpl.updateRememberedValue(hideSelection);
               }
               Thunk onDismiss = (Thunk) hideSelection;
               Object selectCallback = composerImpl.rememberedValue();
               if (selectCallback == empty) {
                  selectCallback = new LiveGiftSender3(selectionVisible, selectedValue, playerState, 4);
                  composerImpl.updateRememberedValue(selectCallback);
               }
               Function1 onSelect = (Function1) selectCallback;
               Object confirmCallback = composerImpl.rememberedValue();
               if (confirmCallback == empty) {
                  confirmCallback = new LiveGiftSender3(selectionVisible, selectedValue, playerState, 5);
                  composerImpl.updateRememberedValue(confirmCallback);
               }
               PkSummaryComposables.SelectionSheet(null, items, selected, false, onDismiss, onSelect,
                     (Function1) confirmCallback, composerImpl, 1794048, 9);
            } else {
               composerImpl.startReplaceGroup(-590962001);
            }
            composerImpl.endReplaceGroup();
            // Confirm prompt: the first callback clears confirmVisible through FlagSetterAction
            // kind 3, and the second is built on coinStoreVisible (kind 4), linking the prompt to
            // the coin store below.
            if ((Boolean) confirmVisible.getValue()) {
               composerImpl.startReplaceGroup(-543481998);
               Object hideConfirm = composerImpl.rememberedValue();
               if (hideConfirm == empty) {
                  hideConfirm = new FlagSetterAction(confirmVisible, 3);
                  composerImpl.updateRememberedValue(hideConfirm);
               }
               Thunk onDismiss = (Thunk) hideConfirm;
               Object showCoinStore = composerImpl.rememberedValue();
               if (showCoinStore == empty) {
                  showCoinStore = new FlagSetterAction(coinStoreVisible, 4);
                  composerImpl.updateRememberedValue(showCoinStore);
               }
               AutoMirroredIcons.ConfirmPrompt(onDismiss, (Thunk) showCoinStore, composerImpl, 438);
            } else {
               composerImpl.startReplaceGroup(-590962001);
            }
            composerImpl.endReplaceGroup();
            // Coin store, drawn as on the stream screen, but with purchase handler
            // LiveStreamCallback2 kind 3 and dismiss FlagSetterAction kind 5 on this screen's own
            // flag.
            if ((Boolean) coinStoreVisible.getValue()) {
               composerImpl.startReplaceGroup(-543098838);
               DatingUiState storeState = new DatingUiState(((Number) coinBalanceState.getValue()).intValue(), -2097153);
               Object hideCoinStore = composerImpl.rememberedValue();
               if (hideCoinStore == empty) {
                  hideCoinStore = new FlagSetterAction(coinStoreVisible, 5);
                  composerImpl.updateRememberedValue(hideCoinStore);
               }
               Thunk onDismiss = (Thunk) hideCoinStore;
               boolean changedInstance1 = composerImpl.changedInstance(activity);
               Object purchaseCallback = composerImpl.rememberedValue();
               if (changedInstance1 || purchaseCallback == empty) {
                  purchaseCallback = new LiveStreamCallback2(activity, 3);
                  composerImpl.updateRememberedValue(purchaseCallback);
               }
               ObjectUtils.sidePanel(storeState, onDismiss, (Function1) purchaseCallback, composerImpl, 48);
            } else {
               composerImpl.startReplaceGroup(-590962001);
            }
            composerImpl.endReplaceGroup();
            // The message sheet shows only while messageSheetData holds a pair; its dismiss
            // (FlagSetterAction kind 6) and its message callback (LambdaDispatcher kind 14) both
            // receive that same holder.
            Pair2 messageSheet = (Pair2) messageSheetData.getValue();
            if (messageSheet == null) {
               composerImpl.startReplaceGroup(-542259731);
            } else {
               composerImpl.startReplaceGroup(-542259730);
               List messages = (List) messageSheet.first;
               String sheetTitle = (String) messageSheet.second;
               DatingUiState sheetState = new DatingUiState(0, -1);
               Object hideSheet = composerImpl.rememberedValue();
               if (hideSheet == empty) {
                  hideSheet = new FlagSetterAction(messageSheetData, 6);
                  composerImpl.updateRememberedValue(hideSheet);
               }
               Thunk onDismiss = (Thunk) hideSheet;
               boolean changedInstance1 = composerImpl.changedInstance(activity);
               Object messageCallback = composerImpl.rememberedValue();
               if (changedInstance1 || messageCallback == empty) {
                  messageCallback = new LambdaDispatcher(14, activity, messageSheetData);
                  composerImpl.updateRememberedValue(messageCallback);
               }
               Function1 onMessage = (Function1) messageCallback;
               boolean changedInstance2 = composerImpl.changedInstance(activity);
               Object purchaseCallback = composerImpl.rememberedValue();
               if (changedInstance2 || purchaseCallback == empty) {
                  purchaseCallback = new LiveStreamCallback2(activity, 4);
                  composerImpl.updateRememberedValue(purchaseCallback);
               }
               ChatMessageComposables.MessageSheet(messages, sheetState, userId, onDismiss, onMessage,
                     (Function1) purchaseCallback, sheetTitle, composerImpl, 3072);
            }
            composerImpl.endReplaceGroup();
            // The battle gift sheet needs both the visibility flag and a session; the session is
            // read again and null-checked through getClass.
            if ((Boolean) pkGiftSheetState.getValue() && (PkBattleSessionState) sessionState.getValue() != null) {
               composerImpl.startReplaceGroup(-540336645);
               PkBattleSessionState giftSession = (PkBattleSessionState) sessionState.getValue();
               giftSession.getClass();
               String hostId = StringUtils.trim(giftSession.getHostUserId()).toString();
               String guestId = StringUtils.trim(giftSession.getGuestUserId()).toString();
               // Host name order: a host profile counts only if its id equals the session host id,
               // and its trimmed name is used when non-blank; next the signed-in display name if
               // the host is the current user, then activity.hostName if the host is the stream's
               // host, and finally hostFallback. E.g. profile id "a" with session host "b" equal
               // to activity.hostUserId: the profile is ignored and activity.hostName is used.
               UserProfile hostProfile = (UserProfile) hostProfileState.getValue();
               String hostName;
               if (hostProfile != null) {
                  if (!ObjectUtils.areEqual(hostProfile.getId(), hostId)) {
                     hostProfile = null;
                  }
                  if (hostProfile != null) {
                     String name = hostProfile.getName();
                     if (name != null) {
                        hostName = StringUtils.trim(name).toString();
                     } else {
                        hostName = null;
                     }
                  } else {
                     hostName = null;
                  }
               } else {
                  hostName = null;
               }
               if (hostName == null) {
                  hostName = "";
               }
               if (StringUtils.isBlank(hostName)) {
                  if (ObjectUtils.areEqual(hostId, userId)) {
                     FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                     String displayName;
                     if (user != null && (displayName = user.getDisplayName()) != null) {
                        hostName = StringUtils.trim(displayName).toString();
                     } else {
                        hostName = null;
                     }
                     if (hostName == null) {
                        hostName = "";
                     }
                  } else if (ObjectUtils.areEqual(hostId, StringUtils.trim(activity.hostUserId).toString())) {
                     hostName = StringUtils.trim(activity.hostName).toString();
                  } else {
                     hostName = "";
                  }
               }
               if (StringUtils.isBlank(hostName)) {
                  hostName = hostFallback;
               }
               // Guest name: the signed-in user gets their display name or youLabel; the stream's
               // host gets activity.hostName; anyone else, or a blank result, gets guestFallback.
               if (ObjectUtils.areEqual(guestId, userId)) {
                  FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                  String displayName;
                  String trimmedDisplayName;
                  if (user != null && (displayName = user.getDisplayName()) != null) {
                     trimmedDisplayName = StringUtils.trim(displayName).toString();
                  } else {
                     trimmedDisplayName = null;
                  }
                  if (trimmedDisplayName != null) {
                     guestName = trimmedDisplayName;
                  }
                  if (StringUtils.isBlank(guestName)) {
                     guestName = youLabel;
                  }
               } else if (ObjectUtils.areEqual(guestId, StringUtils.trim(activity.hostUserId).toString())) {
                  guestName = StringUtils.trim(activity.hostName).toString();
               }
               String guestLabel = StringUtils.isBlank(guestName) ? guestFallback : guestName;
               // Recipients are the two battlers as (id, name) pairs with blank ids removed. E.g.
               // host "u1" and guest "u1" leave only the host entry; two blank ids leave none, and
               // the sheet is then not drawn.
               Iterable battlers = (Iterable) CollectionUtils.listOf(new Pair2[]{new Pair2(hostId, hostName), new Pair2(guestId, guestLabel)});
               ArrayList nonBlank = new ArrayList<>();
               for (Object battler : battlers) {
                  if (!StringUtils.isBlank((CharSequence) ((Pair2) battler).first)) {
                     nonBlank.add(battler);
                  }
               }
               // Keep the first entry per user id.
               HashSet seenIds = new HashSet<>();
               ArrayList recipients = new ArrayList<>();
               int size = nonBlank.size();
               int position = 0;
               while (position < size) {
                  Object battler = nonBlank.get(position);
                  position++;
                  if (seenIds.add((String) ((Pair2) battler).first)) {
                     recipients.add(battler);
                  }
               }
               // The gift sheet effect is keyed on visibility and both ids; it is launched before
               // the empty-recipients check, so it runs even when no sheet is drawn.
               Boolean giftSheetShown = (Boolean) pkGiftSheetState.getValue();
               giftSheetShown.getClass();
               boolean effectInputsChanged = composerImpl.changed(pkGiftSheetState) | composerImpl.changed(hostId) | composerImpl.changed(guestId)
                     | composerImpl.changedInstance(activity);
               Object giftSheetEffect = composerImpl.rememberedValue();
               if (effectInputsChanged || giftSheetEffect == empty) {
                  SuspendTaskLambda taskLambda = new SuspendTaskLambda(hostId, guestId, activity, pkGiftSheetState, null, 6);
                  composerImpl.updateRememberedValue(taskLambda);
                  giftSheetEffect = taskLambda;
               }
               SnapshotLock.launchedEffectForAll(giftSheetShown, hostId, guestId, (Function2) giftSheetEffect, composerImpl);
               // Sheet actions: dismiss runs handler kind 7, recharge kind 8, the two-argument
               // send is a keyless GiftSheetLambda kind 28, and MultiLambda kind 2 is the
               // three-argument send passed with the recipients and the score hint.
               if (!recipients.isEmpty()) {
                  composerImpl.startReplaceGroup(-538621105);
                  List<Gift> availableGifts = ModelsKt.getAvailableGifts();
                  int coinBalance = ((Number) coinBalanceState.getValue()).intValue();
                  boolean sending = (Boolean) sendingGiftState.getValue();
                  boolean changedInstance1 = composerImpl.changedInstance(activity);
                  Object dismissAction = composerImpl.rememberedValue();
                  if (changedInstance1 || dismissAction == empty) {
                     dismissAction = new LiveStreamActionHandler(activity, 7);
                     composerImpl.updateRememberedValue(dismissAction);
                  }
                  Thunk onDismiss = (Thunk) dismissAction;
                  boolean changedInstance2 = composerImpl.changedInstance(activity);
                  Object rechargeAction = composerImpl.rememberedValue();
                  if (changedInstance2 || rechargeAction == empty) {
                     rechargeAction = new LiveStreamActionHandler(activity, 8);
                     composerImpl.updateRememberedValue(rechargeAction);
                  }
                  Thunk onRecharge = (Thunk) rechargeAction;
                  Object sendPlaceholder = composerImpl.rememberedValue();
                  if (sendPlaceholder == empty) {
                     sendPlaceholder = new GiftSheetLambda(28);
                     composerImpl.updateRememberedValue(sendPlaceholder);
                  }
                  Function2 onSend = (Function2) sendPlaceholder;
                  boolean changedInstance3 = composerImpl.changedInstance(activity);
                  Object targetCallback = composerImpl.rememberedValue();
                  if (changedInstance3 || targetCallback == empty) {
                     targetCallback = new MultiLambda(activity, 2);
                     composerImpl.updateRememberedValue(targetCallback);
                  }
                  Function3 onSendToTarget = (Function3) targetCallback;
                  boolean changedInstance4 = composerImpl.changedInstance(activity);
                  Object suspendAction = composerImpl.rememberedValue();
                  if (changedInstance4 || suspendAction == empty) {
                     suspendAction = new LiveStreamSuspendAction(activity, null, 0);
                     composerImpl.updateRememberedValue(suspendAction);
                  }
                  Function4 onGiftContent = (Function4) suspendAction;
                  boolean changedInstance5 = composerImpl.changedInstance(activity);
                  Object giftSender = composerImpl.rememberedValue();
                  if (changedInstance5 || giftSender == empty) {
                     giftSender = new LiveGiftSender2(activity, 0);
                     composerImpl.updateRememberedValue(giftSender);
                  }
                  // Unlike the stream gift sheet, this one passes the recipients list, the
                  // targeted send and giftScoreHint, and no single recipient id.
                  GiftSheetUi.GiftPackageSheet(availableGifts, coinBalance, sending, onDismiss, onRecharge, onSend, recipients,
                        onSendToTarget, giftScoreHint, null, null, null, null, onGiftContent, (Function4) giftSender,
                        false, composerImpl, 196608, 0, 40448);
               } else {
                  composerImpl.startReplaceGroup(-590962001);
               }
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(-590962001);
            }
            composerImpl.endReplaceGroup();
            // Ends the root box; every optional section above is a child of it.
            composerImpl.endNode();
            return Unit.INSTANCE;
         }
         case 7:
            return renderStreamScreen(first, second);
         case 8:
            return renderPkBattle(first, second);
         // Host header: name and photo prefer the host profile's non-blank values and fall back to
         // activity.hostName and activity.hostPhotoUrl; the follower count is the size of the
         // profile's follower id list, or 0 without one. E.g. a profile named "  " with three
         // follower ids shows activity.hostName and 3.
         case 9: {
            LiveStreamActivity activity = this.activity;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 3) == 2) {
               Composer skipping = (Composer) composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return Unit.INSTANCE;
               }
            }
            MutableState hostProfileState = PkMatchmaker.collectAsState(activity.hostProfile, composer);
            MutableState viewerCountState = PkMatchmaker.collectAsState(activity.viewerCount, composer);
            MutableState likeCountState = PkMatchmaker.collectAsState(activity.likeCount, composer);
            UserProfile profile = (UserProfile) hostProfileState.getValue();
            String name;
            if (profile != null) {
               name = profile.getName();
               if (name != null) {
                  if (StringUtils.isBlank(name)) {
                     name = null;
                  }
                  if (name == null) {
                     name = activity.hostName;
                  }
               } else {
                  name = activity.hostName;
               }
            } else {
               name = activity.hostName;
            }
            String hostName = name;
            UserProfile profile1 = (UserProfile) hostProfileState.getValue();
            String photoUrl;
            if (profile1 != null) {
               photoUrl = profile1.getPhotoUrl();
               if (photoUrl != null) {
                  if (StringUtils.isBlank(photoUrl)) {
                     photoUrl = null;
                  }
                  if (photoUrl == null) {
                     photoUrl = activity.hostPhotoUrl;
                  }
               } else {
                  photoUrl = activity.hostPhotoUrl;
               }
            } else {
               photoUrl = activity.hostPhotoUrl;
            }
            String hostPhotoUrl = photoUrl;
            UserProfile profile2 = (UserProfile) hostProfileState.getValue();
            List<String> followerIds;
            int followerCount;
            if (profile2 != null && (followerIds = profile2.getFollowerIds()) != null) {
               followerCount = followerIds.size();
            } else {
               followerCount = 0;
            }
            boolean viewerInCall;
            // Same viewerInCall rule as renderStreamScreen: true only for a non-guest in a call
            // session. It changes one argument of the header modifier from 4.0F to 0.0F and
            // decides whether a call action exists.
            if (!activity.isGuest && activity.isCallSession) {
               viewerInCall = true;
            } else {
               viewerInCall = false;
            }
            Modifier headerModifier = androidx.compose.foundation.layout.a.q(InsetsModifiers.windowPadding(
                  ComposerUpdater.statusBarsPadding(androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F)),
                  new InsetSides(3, 9)), 0.0F, viewerInCall ? 0.0F : 4.0F, 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxPolicy(AlignmentCompanion.topStart, false);
            Composer composerImpl = (Composer) composer;
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ObjectUtils.materializeModifier(composer, headerModifier);
            ComposeNodeConstants.Companion.getClass();
            Function0 factory = ComposeUiNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
               ComposeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialized);
            int viewerCount = ((Number) viewerCountState.getValue()).intValue();
            boolean guest = activity.isGuest;
            int likeCount = ((Number) likeCountState.getValue()).intValue();
            // Follow runs handler kind 20; the call action (kind 21) exists only while
            // viewerInCall, otherwise null is passed and an empty group keeps the slots aligned.
            boolean changedInstance = composerImpl.changedInstance(activity);
            Object followAction = composerImpl.rememberedValue();
            if (changedInstance || followAction == empty) {
               followAction = new LiveStreamActionHandler(activity, 20);
               composerImpl.updateRememberedValue(followAction);
            }
            Thunk onFollow = (Thunk) followAction;
            Thunk onCallAction;
            if (viewerInCall) {
               composerImpl.startReplaceGroup(-2095709276);
               boolean changedInstance1 = composerImpl.changedInstance(activity);
               Object callAction = composerImpl.rememberedValue();
               if (changedInstance1 || callAction == empty) {
                  callAction = new LiveStreamActionHandler(activity, 21);
                  composerImpl.updateRememberedValue(callAction);
               }
               Thunk cachedCallAction = (Thunk) callAction;
               composerImpl.endReplaceGroup();
               onCallAction = cachedCallAction;
            } else {
               composerImpl.startReplaceGroup(-2095624584);
               composerImpl.endReplaceGroup();
               onCallAction = null;
            }
            // The header gets the resolved name, photo and counts plus the guest flag; the null
            // and false arguments are left to HostHeader's own handling.
            LiveStreamScreens.HostHeader(hostName, hostPhotoUrl, followerCount, viewerCount, null, guest, false, likeCount,
                  onFollow, viewerInCall, onCallAction, composer, 0, 80);
            composerImpl.endNode();
            return Unit.INSTANCE;
         }
         // Gift animation overlay: draws whatever gift giftAnimation holds, which may be null, and
         // passes handler kind 13 as its finish callback.
         case 10: {
            LiveStreamActivity activity = this.activity;
            Composer composer = (Composer) first;
            if ((((Integer) second).intValue() & 3) == 2) {
               Composer skipping = (Composer) composer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return Unit.INSTANCE;
               }
            }
            Gift gift = (Gift) PkMatchmaker.collectAsState(activity.giftAnimation, composer).getValue();
            Composer composerImpl = (Composer) composer;
            boolean changedInstance = composerImpl.changedInstance(activity);
            Object finishAction = composerImpl.rememberedValue();
            if (changedInstance || finishAction == Composer.Companion.getEmpty()) {
               finishAction = new LiveStreamActionHandler(activity, 13);
               composerImpl.updateRememberedValue(finishAction);
            }
            GiftAnimations.GiftAnimationOverlay(gift, (Thunk) finishAction, composerImpl, 0);
            return Unit.INSTANCE;
         }
         // Wraps index 8, renderPkBattle.
         case 11: {
            LiveStreamActivity activity = this.activity;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            Composer composerImpl;
            if ((changed & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               activity.ThemedContent((AppPreferencesRepository) activity.preferencesRepository.getValue(),
                     CollectionUtils.composableLambda(-407531150, new LiveStreamLambda(activity, 8), composer), composer, 48);
            }
            return Unit.INSTANCE;
         }
         // Icon content for the guest leave button: the filled close icon tinted white, with the
         // live_leave_stream_cd description read through the activity as a Context.
         case 12: {
            Context context = this.activity;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            Composer composerImpl;
            if ((changed & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               IconComposables.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), context.getString(R.string.live_leave_stream_cd), null,
                     Color2.white, composer, 3072, 4);
            }
            return Unit.INSTANCE;
         }
         case 13:
            return sendGift(first, second);
         // Reached by index 14, the stream screen's user action, and by any other unlisted index.
         // It behaves like case 0 but launches LiveStreamOverlayCoroutine kind 5.
         default: {
            LiveStreamActivity activity = this.activity;
            String targetId = (String) first;
            String extra = (String) second;
            targetId.getClass();
            extra.getClass();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            String uid;
            if (currentUser != null) {
               uid = currentUser.getUid();
            } else {
               uid = null;
            }
            if (uid != null) {
               LaunchKt.launch(ComposeUtils.lifecycleScope(activity), null,
                     new LiveStreamOverlayCoroutine(5, null, activity, uid, targetId), 3);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
