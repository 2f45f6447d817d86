/*
 * Supplies three Compose UI bodies behind one Function2, chosen by the kind value that each
 * constructor sets: an app bar whose content is the authentication flow, a live stream chat
 * column, and a sign-in form that moves from gender choice and phone entry to OTP verification.
 * Each constructor packs its arguments into the same twelve shared fields, and invoke casts them
 * back for its kind, so the slot a constructor writes and the slot its invoke branch reads must
 * match. The Compose runtime calls invoke with a Composer and a change mask. Each branch either
 * skips when nothing changed or emits its content, reading MutableState and State values during
 * composition and handing user actions out through callbacks.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.Activity;


import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.fennoro.datingapp.LiveStreamActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.PkBattleSessionState;

import java.util.List;

public final class AuthFlowComposable implements Function2 {

    /**
     * The twelve fields carry a different argument set for each kind, so the same field holds
     * different types. For example, the field named activity holds a MutableState for kinds 0 and
     * 1 and an Activity for kind 2. When a constructor's slot order changes, the matching invoke
     * branch has to change with it, or the casts there throw ClassCastException.
     */
    public final Object fourth;
    public final MutableState flowState;
    public final Object sixth;
    public final Object activity;
    public final MutableState phoneState;
    public final Object eighth;
    public final MutableState otpState;
    public final Object tertiary;
    public final Object fifth;
    public final Object seventh;
    public final Object primary;
    public final Object secondary;
    // Selects which composable body invoke() runs.
    public final int kind;

    // Kind 0: bar content that wraps the back action and the auth flow states.
    public AuthFlowComposable(Function0 loading, Function1 suspendAction,
                       MutableState otpValue, MutableState registerFirstName,
                       MutableState registerBirthday, MutableState registerLocation,
                       MutableState registering, MutableState codeSending,
                       MutableState verifying, MutableState phoneValue,
                       MutableState flow, MutableState otpSent) {
        // Every parameter except the two functions is a MutableState. Case 0 reads the fields back
        // in this same assignment order before it passes them on to AuthFlowBody.
        this.kind = 0;
        this.primary = loading;
        this.secondary = suspendAction;
        this.flowState = otpValue;
        this.phoneState = registerFirstName;
        this.otpState = registerBirthday;
        this.activity = registerLocation;
        this.tertiary = registering;
        this.fourth = codeSending;
        this.fifth = verifying;
        this.sixth = phoneValue;
        this.seventh = flow;
        this.eighth = otpSent;
    }

    // Kind 1: live stream chat column.
    public AuthFlowComposable(LiveStreamActivity loading, String localUserId, String liveId,
                       MutableState chatMessages, MutableState pkJoined,
                       MutableState pkEnded, MutableState pkSettlement, MutableState pkActive,
                       MutableState pkStartPhoton, MutableState innerPk,
                       MutableState showAds, MutableState adConsent) {
        // The activity and the two id strings go into primary, secondary and tertiary. Case 1
        // reads fourth through eighth and flowState as read-only State, and phoneState, otpState
        // and the activity field as MutableState.
        this.kind = 1;
        this.primary = loading;
        this.secondary = localUserId;
        this.tertiary = liveId;
        this.fourth = chatMessages;
        this.fifth = pkJoined;
        this.sixth = pkEnded;
        this.flowState = pkSettlement;
        this.seventh = pkActive;
        this.phoneState = pkStartPhoton;
        this.otpState = innerPk;
        this.activity = showAds;
        this.eighth = adConsent;
    }

    // Kind 2: sign-in form with gender choice, phone entry and OTP verification.
    public AuthFlowComposable(DatingUiState loading, Function0 suspendAction,
                       Activity otpValue, Function2 registerFirstName, Function0 registerBirthday,
                       Function0 registerLocation, Function0 registering, Function1 codeSending,
                       Function1 verifying, MutableState register, MutableState loginPhone,
                       MutableState loginOtp) {
        // The DatingUiState goes into secondary and the Function0 into primary, the reverse of
        // their order in the parameter list. The default branch reads them back the same reversed
        // way.
        this.kind = 2;
        this.secondary = loading;
        this.primary = suspendAction;
        this.activity = otpValue;
        this.tertiary = registerFirstName;
        this.fourth = registerBirthday;
        this.fifth = registerLocation;
        this.sixth = registering;
        this.seventh = codeSending;
        this.eighth = verifying;
        this.flowState = register;
        this.phoneState = loginPhone;
        this.otpState = loginOtp;
    }

    /**
     * p1 is the Composer and p2 is an Integer change mask, as the Compose runtime passes them to a
     * composable lambda. The result is always Unit.INSTANCE, because the UI is emitted through the
     * composer rather than returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the constructors set kind, and they set it only to 0, 1 or 2, so the default branch
        // runs only for kind 2.
        switch (this.kind) {
            case 0: {
                Function0 loading = (Function0) this.primary;
                Function1 suspendAction = (Function1) this.secondary;
                MutableState stateHolder = this.flowState;
                MutableState registerFirstName = this.phoneState;
                MutableState registerBirthday = this.otpState;
                MutableState registerLocation = (MutableState) this.activity;
                MutableState stateHolder2 = (MutableState) this.tertiary;
                MutableState codeSending = (MutableState) this.fourth;
                MutableState verifying = (MutableState) this.fifth;
                MutableState phoneValue = (MutableState) this.sixth;
                MutableState stateHolder3 = (MutableState) this.seventh;
                MutableState otpSent = (MutableState) this.eighth;
                Composer composer = (Composer) p1;
                Composer skipComposer;
                // When the low two bits of the mask equal 2 and the composer reports skipping, the
                // bar is not rebuilt and the composer jumps to the group end. For example, a mask
                // of 6 gives 6 & 3 = 2, which allows the skip, while a mask of 3 gives 3 and
                // forces composition.
                if ((((Integer) p2).intValue() & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // The title content is a shared singleton lambda, so it is not recreated on
                    // each composition.
                    ComposableLambda lambda = TopBarSingletons.titleContent;
                    // The back or navigation slot is built from a ThunkWrapper around the loading
                    // function with code 4. It is wrapped into a ComposableLambda under a fixed
                    // key, so the same lambda object survives recomposition.
                    ComposableLambda lambda2 = tv5.L(419027261,
                            new ThunkWrapper(loading, 4, (byte) 0), composer);
                    // All eleven auth values travel into AuthFlowBody as they are. Because they
                    // are MutableState holders rather than snapshots of their values, the body
                    // reads current values when it composes.
                    ComposableLambda authFlow = tv5.L(-115329676,
                            new AuthFlowBody(suspendAction, stateHolder, registerFirstName, registerBirthday, registerLocation,
                                    stateHolder2, codeSending, verifying, phoneValue, stateHolder3, otpSent), composer);
                    // The colour scheme local is consumed twice, once for each of the two scheme
                    // colours that TopAppBarColorsKit.m takes for the bar.
                    ProvidableCompositionLocal scaffoldKey = ColorSchemeLocals.a;
                    Composer composerImpl = (Composer) composer;
                    // The title, the back lambda and the auth flow lambda are passed in their
                    // fixed positions, with null and default values for the unused slots. The
                    // trailing integers are change and default masks that must stay consistent
                    // with the argument list.
                    AppBarKit.b(lambda, null, lambda2, authFlow, 0.0F, null,
                            TopAppBarColorsKit.m(
                                    (ColorSchemeColors.of(composerImpl.consume(scaffoldKey))).n, 0L,
                                    (ColorSchemeColors.of(composerImpl.consume(scaffoldKey))).o, composer, 22),
                            composer, 3462, 178);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 casts the shared fields back to the live stream types in the order the
                // second constructor stored them.
                LiveStreamActivity activity = (LiveStreamActivity) this.primary;
                String localUserId = (String) this.secondary;
                String liveId = (String) this.tertiary;
                State chatMessages = (State) this.fourth;
                State pkPeerState = (State) this.fifth;
                State pkOverlayState = (State) this.sixth;
                State pkCurrentState = this.flowState;
                State showPostPkOverlay = (State) this.seventh;
                MutableState backNudgeMessage = this.phoneState;
                MutableState rewardedReviveExpiresAtMillis = this.otpState;
                MutableState kebabExpanded = (MutableState) this.activity;
                State reportShowCategoryDialog = (State) this.eighth;
                Composer composer = (Composer) p1;
                int realChanges = (Integer) p2;
                String activityTag = LiveStreamActivity.TAG;
                // The empty sentinel marks a remember slot that holds nothing yet. Each cached
                // callback below is created when its slot still equals this value or when one of
                // its keys has changed.
                Object composedModifier = Composer.Companion.getEmpty();
                Composer skipComposer;
                // This is the same skip rule as in case 0. A mask whose low bits equal 2 lets the
                // runtime reuse the previous chat column.
                if ((realChanges & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    Modifier chatBar = androidx.compose.foundation.layout.d.c;
                    // The column's measure policy is built from wg2.c_2 and CompanionAlignments.q
                    // and governs how the chat panel is laid out inside it.
                    MeasurePolicy layoutPolicy = ColumnPolicyFactory.a(wg2.c_2, CompanionAlignments.q, composer, 0);
                    Composer composerImpl = (Composer) composer;
                    // The compound key hash and the current composition locals are read before the
                    // node opens, because they have to be attached to the node that is created or
                    // reused next.
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap composedClassName = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = wg2.P(composer, chatBar);
                    UiNodeCompanion.G1.getClass();
                    Function0 liteContainer = LayoutNodeSetters.b;
                    Composer composerImpl2 = (Composer) composer;
                    // A new layout node is created from the factory only while the composer is
                    // inserting; otherwise the existing node is reused. This call must be balanced
                    // by the endNode after the panel, and everything in between becomes a child of
                    // this column.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(liteContainer);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The policy, locals, key hash and modifier are applied to the node through
                    // the LayoutNodeSetters values, in that order, before any child content is
                    // emitted.
                    sa4.m(composer, LayoutNodeSetters.f, layoutPolicy);
                    sa4.m(composer, LayoutNodeSetters.e, composedClassName);
                    Function2 setCompositeKeyHash = LayoutNodeSetters.g;
                    // The key hash setter runs only when inserting, or when wg2.h rejects the
                    // remembered value against the current hash, so an unchanged node is not
                    // rewritten on recomposition.
                    if (composerImpl2.getInserting() || !wg2.h(composerImpl2.rememberedValue(), compositeKeyHash)) {
                        m60.r(compositeKeyHash, composerImpl2, compositeKeyHash, setCompositeKeyHash);
                    }
                    sa4.m(composer, LayoutNodeSetters.d, materialized);
                    // The list given to the panel as its messages comes from pkOverlayState's
                    // current value.
                    List safeChatMessages = (List) pkOverlayState.getValue();
                    // The two activity flows are passed to oe.p together with the composer. The
                    // values of the resulting State objects later become two boolean flags of the
                    // panel.
                    State pkBattleActive = oe.p(activity.pkBattleActiveFlow, composer);
                    State streamStarted = oe.p(activity.streamStartedFlow, composer);
                    String displayName;
                    // An empty display name becomes null, so every host callback that depends on
                    // it is withheld. For example, "" gives null, while "host" keeps the name and
                    // lets the host callbacks below be built.
                    if ((displayName = activity.getDisplayName()).length() <= 0) {
                        displayName = null;
                    }
                    // The uid is null when nobody is signed in, when the user has no uid, or when
                    // the uid is empty. Under any of these, the host history callbacks are not
                    // created.
                    FirebaseAuth authInstance = FirebaseAuth.getInstance();
                    FirebaseUser currentUser;
                    String uid;
                    if ((currentUser = authInstance.getCurrentUser()) == null || (uid = currentUser.getUid()) == null || uid.length() <= 0) {
                        uid = null;
                    }
                    // The PK entry flag is true only when a session value exists and the post-PK
                    // overlay is off. For example, a session with the overlay off gives true, the
                    // same session with the overlay on gives false, and no session gives false.
                    boolean showPkEntryButtonInChat = ((PkBattleSessionState) pkCurrentState.getValue() != null) && !((Boolean) showPostPkOverlay.getValue());
                    // The host end button shows for the host, during the PK entry state, or while
                    // the post-PK overlay is on. A viewer with no session and the overlay off gets
                    // false.
                    boolean showHostEndButton = (showPkEntryButtonInChat) || activity.isHost || ((Boolean) showPostPkOverlay.getValue());
                    // getClass() works as a null check: a null string from getString would throw
                    // here, before the panel is built.
                    String hostEndButtonText = activity.getString(R.string.call_end_stream);
                    hostEndButtonText.getClass();
                    Modifier chatModifier = androidx.compose.foundation.layout.d.f(ContentScope.a(modifier, 1.0F), 1.0F);
                    boolean extractedProfileSheetVisible = (Boolean) pkBattleActive.getValue();
                    boolean extractedIsLoading = (Boolean) streamStarted.getValue();
                    // A viewer outside PK sees the diamonds text and no extra actions. A host
                    // outside PK sees extra actions and no diamonds text. Anyone in the PK entry
                    // state sees the diamonds text and no extra actions.
                    boolean showISentDiamondsText = (showPkEntryButtonInChat) || !activity.isHost;
                    boolean showExtraActions = (activity.isHost) && !(showPkEntryButtonInChat);
                    // The invite and live event texts carry the two ids only in the PK entry
                    // state; otherwise they are null.
                    String inviteButtonText = showPkEntryButtonInChat ? localUserId : null;
                    String liveEventText = showPkEntryButtonInChat ? liveId : null;
                    Function0 onToggleExtraActions;
                    // Each conditional callback opens a replace group with its own key, even when
                    // the branch stores nothing. This keeps the slot table positions of later
                    // remembered values aligned whichever branch ran.
                    if (showPkEntryButtonInChat) {
                        composerImpl2.startReplaceGroup(599370459);
                        // The callback is rebuilt when either chatMessages or localUserId changes.
                        // If neither changed and the slot is filled, the cached instance is handed
                        // to the panel again, which keeps the argument stable.
                        boolean invalidChanged = composerImpl2.changed(chatMessages) | composerImpl2.changed(localUserId);
                        Object cachedLambda = composerImpl2.rememberedValue();
                        if (invalidChanged || cachedLambda == composedModifier) {
                            // StateUpdateAction with code 0 ties the local user id to the chat
                            // messages state and the back nudge state.
                            cachedLambda = new StateUpdateAction(localUserId, chatMessages, backNudgeMessage, 0);
                            composerImpl2.updateRememberedValue(cachedLambda);
                        }
                        onToggleExtraActions = (Function0) cachedLambda;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(599492815);
                        composerImpl2.endReplaceGroup();
                        onToggleExtraActions = null;
                    }
                    Function0 onToggleExtraActions21;
                    if (showPkEntryButtonInChat) {
                        composerImpl2.startReplaceGroup(599578841);
                        boolean invalidChanged2 = composerImpl2.changed(pkPeerState) | composerImpl2.changed(liveId);
                        Object cachedLambda2 = composerImpl2.rememberedValue();
                        if (invalidChanged2 || cachedLambda2 == composedModifier) {
                            // This is the peer counterpart of the previous callback: code 1 over
                            // liveId and pkPeerState, rebuilt when either of those two changes.
                            cachedLambda2 = new StateUpdateAction(liveId, pkPeerState, backNudgeMessage, 1);
                            composerImpl2.updateRememberedValue(cachedLambda2);
                        }
                        onToggleExtraActions21 = (Function0) cachedLambda2;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(599703119);
                        composerImpl2.endReplaceGroup();
                        onToggleExtraActions21 = null;
                    }
                    Function0 onToggleExtraActions22;
                    // This branch is only for a viewer outside the PK entry state. The
                    // FlagSetterAction has no keys, so it is created once for the life of this
                    // group and keeps the state it captured first.
                    if (!showPkEntryButtonInChat && !activity.isHost) {
                        composerImpl2.startReplaceGroup(602148431);
                        Object cachedLambda3 = composerImpl2.rememberedValue();
                        if (cachedLambda3 == composedModifier) {
                            cachedLambda3 = new FlagSetterAction(rewardedReviveExpiresAtMillis, 0);
                            composerImpl2.updateRememberedValue(cachedLambda3);
                        }
                        onToggleExtraActions22 = (Function0) cachedLambda3;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(602251567);
                        composerImpl2.endReplaceGroup();
                        onToggleExtraActions22 = null;
                    }
                    Function0 backNudgeDismissing;
                    // This dismiss action exists only in the PK entry state. It is remembered once
                    // without keys and acts on kebabExpanded with code 1.
                    if (showPkEntryButtonInChat) {
                        composerImpl2.startReplaceGroup(602327797);
                        Object cachedLambda4 = composerImpl2.rememberedValue();
                        if (cachedLambda4 == composedModifier) {
                            cachedLambda4 = new FlagSetterAction(kebabExpanded, 1);
                            composerImpl2.updateRememberedValue(cachedLambda4);
                        }
                        backNudgeDismissing = (Function0) cachedLambda4;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(602363663);
                        composerImpl2.endReplaceGroup();
                        backNudgeDismissing = null;
                    }
                    // The panel's PK mode flag is read from reportShowCategoryDialog's current
                    // value.
                    boolean pkModeEnabled = (Boolean) reportShowCategoryDialog.getValue();
                    boolean showPauseCallButtonInChat = activity.isHost;
                    // Only the host passes the display name and uid as the profile sheet ids; for
                    // a viewer, both are null.
                    String profileSheetOtherUserId = showPauseCallButtonInChat ? displayName : null;
                    String profileSheetHostUserId = showPauseCallButtonInChat ? uid : null;
                    Function1 onToggleExtraActions2;
                    // This callback needs the host and a non-empty display name. It is rebuilt
                    // when the activity instance or the name changes.
                    if (showPauseCallButtonInChat && displayName != null) {
                        composerImpl2.startReplaceGroup(602821038);
                        boolean invalidChanged3 = composerImpl2.changedInstance(activity) | composerImpl2.changed(displayName);
                        Object cachedLambda5 = composerImpl2.rememberedValue();
                        if (invalidChanged3 || cachedLambda5 == composedModifier) {
                            cachedLambda5 = new LiveStreamCallback(0, activity, displayName);
                            composerImpl2.updateRememberedValue(cachedLambda5);
                        }
                        onToggleExtraActions2 = (Function1) cachedLambda5;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(603386415);
                        composerImpl2.endReplaceGroup();
                        onToggleExtraActions2 = null;
                    }
                    Function1 onToggleHistory;
                    // History needs the host, a display name and a uid. If any of the three is
                    // missing, null goes to the panel in its place.
                    if (activity.isHost && displayName != null && uid != null) {
                        composerImpl2.startReplaceGroup(603528675);
                        boolean invalidChanged4 = composerImpl2.changedInstance(activity) | composerImpl2.changed(displayName) | composerImpl2.changed(uid);
                        Object cachedLambda6 = composerImpl2.rememberedValue();
                        if (invalidChanged4 || cachedLambda6 == composedModifier) {
                            cachedLambda6 = new LiveStreamUserCallback(activity, displayName, uid, 0);
                            composerImpl2.updateRememberedValue(cachedLambda6);
                        }
                        onToggleHistory = (Function1) cachedLambda6;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(604227631);
                        composerImpl2.endReplaceGroup();
                        onToggleHistory = null;
                    }
                    Function2 historyContent;
                    if (activity.isHost && displayName != null && uid != null) {
                        composerImpl2.startReplaceGroup(604368527);
                        // The history content is keyed on uid and the activity only, although its
                        // guard also requires a display name.
                        boolean invalidChanged5 = composerImpl2.changed(uid) | composerImpl2.changedInstance(activity);
                        Object cachedLambda7 = composerImpl2.rememberedValue();
                        if (invalidChanged5 || cachedLambda7 == composedModifier) {
                            cachedLambda7 = new LiveStreamUidContent(0, activity, uid);
                            composerImpl2.updateRememberedValue(cachedLambda7);
                        }
                        historyContent = (Function2) cachedLambda7;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(604994447);
                        composerImpl2.endReplaceGroup();
                        historyContent = null;
                    }
                    Function2 superSwitchContent;
                    // This content needs the host and a display name but is keyed only on the
                    // activity instance, so a change of name alone reuses the cached content.
                    if (activity.isHost && displayName != null) {
                        composerImpl2.startReplaceGroup(605116495);
                        boolean invalidChanged6 = composerImpl2.changedInstance(activity);
                        Object cachedLambda8 = composerImpl2.rememberedValue();
                        if (invalidChanged6 || cachedLambda8 == composedModifier) {
                            cachedLambda8 = new LiveStreamLambda(activity, 0);
                            composerImpl2.updateRememberedValue(cachedLambda8);
                        }
                        superSwitchContent = (Function2) cachedLambda8;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(605896175);
                        composerImpl2.endReplaceGroup();
                        superSwitchContent = null;
                    }
                    // Remote user text is the inverse of the PK entry flag.
                    boolean showRemoteUserText = !(showPkEntryButtonInChat);
                    // The next five callbacks are remembered outside any replace group and depend
                    // only on the activity instance. They occupy fixed consecutive slots, so
                    // adding or reordering remember calls above them shifts which slot each one
                    // reads.
                    boolean invalidChanged7 = composerImpl2.changedInstance(activity);
                    Object cachedLambda9 = composerImpl2.rememberedValue();
                    if (invalidChanged7 || cachedLambda9 == composedModifier) {
                        cachedLambda9 = new LiveStreamActivityCallback(activity, 1);
                        composerImpl2.updateRememberedValue(cachedLambda9);
                    }
                    Function1 kebabMenuOverlay = (Function1) cachedLambda9;
                    boolean invalidChanged8 = composerImpl2.changedInstance(activity);
                    Object cachedLambda10 = composerImpl2.rememberedValue();
                    if (invalidChanged8 || cachedLambda10 == composedModifier) {
                        cachedLambda10 = new LiveStreamActivityCallback(activity, 2);
                        composerImpl2.updateRememberedValue(cachedLambda10);
                    }
                    Function1 reportReasonMenu = (Function1) cachedLambda10;
                    boolean invalidChanged9 = composerImpl2.changedInstance(activity);
                    Object cachedLambda11 = composerImpl2.rememberedValue();
                    if (invalidChanged9 || cachedLambda11 == composedModifier) {
                        cachedLambda11 = new LiveStreamActivityCallback(activity, 0);
                        composerImpl2.updateRememberedValue(cachedLambda11);
                    }
                    Function1 addFriendMenuItem = (Function1) cachedLambda11;
                    boolean invalidChanged10 = composerImpl2.changedInstance(activity);
                    Object cachedLambda12 = composerImpl2.rememberedValue();
                    if (invalidChanged10 || cachedLambda12 == composedModifier) {
                        cachedLambda12 = new LiveStreamActionHandler(activity, 0);
                        composerImpl2.updateRememberedValue(cachedLambda12);
                    }
                    Function0 onToggleAdConsent = (Function0) cachedLambda12;
                    boolean invalidChanged11 = composerImpl2.changedInstance(activity);
                    Object cachedLambda13 = composerImpl2.rememberedValue();
                    if (invalidChanged11 || cachedLambda13 == composedModifier) {
                        cachedLambda13 = new LiveStreamActionHandler(activity, 1);
                        composerImpl2.updateRememberedValue(cachedLambda13);
                    }
                    // The thirteenth argument is the fifth activity callback, cast inline. Several
                    // slots are fixed as true, false or null. The trailing integers are masks for
                    // this exact argument list and must be updated with any change to it.
                    LiveChatUi.LiveChatPanel(safeChatMessages, kebabMenuOverlay, hostEndButtonText, null, chatModifier, extractedProfileSheetVisible, extractedIsLoading, reportReasonMenu, addFriendMenuItem, true, onToggleAdConsent, true,
                            (Function0) cachedLambda13, null, pkModeEnabled, showISentDiamondsText, profileSheetOtherUserId, profileSheetHostUserId, uid, onToggleExtraActions2, onToggleHistory, historyContent, superSwitchContent, null, null, showPkEntryButtonInChat,
                            showHostEndButton, inviteButtonText, liveEventText, onToggleExtraActions, onToggleExtraActions21, null, onToggleExtraActions22, backNudgeDismissing, showExtraActions, false, false, true, showRemoteUserText, composer, 805309440, 3120, 918552576, 1769478, 3072, 25165824, 11328);
                    // This closes the column node that was opened by startReusableNode.
                    composerImpl2.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch casts the fields back for the sign-in form, with the
                // DatingUiState taken from secondary and the continue function from primary.
                DatingUiState uiState = (DatingUiState) this.secondary;
                Function0 suspendAction = (Function0) this.primary;
                Activity activity = (Activity) this.activity;
                Function2 registerFirstName = (Function2) this.tertiary;
                Function0 registerBirthday = (Function0) this.fourth;
                Function0 registerLocation = (Function0) this.fifth;
                Function0 registering = (Function0) this.sixth;
                Function1 codeSending = (Function1) this.seventh;
                Function1 verifying = (Function1) this.eighth;
                MutableState register = this.flowState;
                MutableState loginPhone = this.phoneState;
                MutableState loginOtp = this.otpState;
                Composer composer = (Composer) p1;
                int realChanges = (Integer) p2;
                Object composedModifier = Composer.Companion.getEmpty();
                Composer skipComposer;
                // The same skip rule is written inverted: composition runs unless the low mask
                // bits equal 2 and the composer is skipping, in which case the else branch at the
                // end skips to the group end.
                if ((realChanges & 3) != 2 || !(skipComposer = (Composer) composer).getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    Modifier content = androidx.compose.foundation.layout.a.n(modifier, 24.0F, 28.0F);
                    Alignment.Horizontal alignment = CompanionAlignments.r;
                    // Children of the outer column are placed with CompanionAlignments.r. This
                    // policy is later reused as the pattern for the nested gender row node.
                    MeasurePolicy layoutPolicy = ColumnPolicyFactory.a(wg2.c_2, alignment, composer, 48);
                    Composer composerImpl = (Composer) composer;
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap composedClassName = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = wg2.P(composerImpl, content);
                    UiNodeCompanion.G1.getClass();
                    Function0 liteContainer = LayoutNodeSetters.b;
                    // The outer column node opens here and is closed by the final endNode. The
                    // gender row opens its own node in between and must close it first.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(liteContainer);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = LayoutNodeSetters.f;
                    sa4.m(composerImpl, setMeasurePolicy, layoutPolicy);
                    Function2 setCompositionLocals = LayoutNodeSetters.e;
                    sa4.m(composerImpl, setCompositionLocals, composedClassName);
                    Function2 setCompositeKeyHash = LayoutNodeSetters.g;
                    if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), compositeKeyHash)) {
                        m60.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = LayoutNodeSetters.d;
                    sa4.m(composerImpl, setModifier, materialized);
                    // The error, loading flag and gender are read once per composition from the ui
                    // state snapshot. A change to them reaches the screen only through a new
                    // DatingUiState and recomposition.
                    String loginError = uiState.loginError;
                    boolean loading = uiState.isLoading;
                    String gender = uiState.genderInput;
                    // A login error that is null, or that KotlinStrings.T accepts, hides the banner.
                    // Otherwise the banner is drawn above the form, followed by a spacer.
                    if (loginError == null || KotlinStrings.T(loginError)) {
                        loginError = null;
                    }
                    if (loginError == null) {
                        composerImpl.startReplaceGroup(-521896022);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-521896021);
                        // The banner colour is derived by ColorKit.c from a scheme colour and
                        // 0.25F. The colour scheme local is consumed here, inside the group, so it
                        // is read only while a banner is shown.
                        long amber = ColorKit.c((ColorSchemeColors.of(composerImpl.consume(ColorSchemeLocals.a))).y, 0.25F);
                        // The banner is a surface with a 10-unit rounded shape whose content is a
                        // MessageText lambda built from the error string with code 15.
                        SurfaceKit.a(
                                null,
                                RoundedCornerShapes.b(10.0F),
                                amber,
                                0L,
                                0.0F,
                                0.0F,
                                null,
                                tv5.L(-73747737, new MessageText(loginError, 15), composerImpl),
                                composerImpl,
                                12582912,
                                121);
                        // A 16-unit spacer separates the banner from the form. It lives inside the
                        // same replace group, so both appear and vanish together.
                        r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
                        composerImpl.endReplaceGroup();
                    }
                    // isOtpSent picks which page is drawn: false draws the gender, phone and
                    // continue page, and true draws the OTP entry page. Each page has its own
                    // group key, so switching pages replaces the content instead of reusing slots
                    // meant for the other page.
                    boolean otpSent = uiState.isOtpSent;
                    if (!otpSent) {
                        composerImpl.startReplaceGroup(-520758662);
                        ProvidableCompositionLocal titleKey = TypographyLocal.a;
                        TextStyle style = (TypographyStyles.of(composerImpl.consume(titleKey))).g;
                        ProvidableCompositionLocal titleColorKey = ColorSchemeLocals.a;
                        // The title and subtitle use two typography styles and a scheme text
                        // colour. Spacers of 4 and 24 units separate them from the gender prompt.
                        TextKit.b("Welcome to Lumio", null, (ColorSchemeColors.of(composerImpl.consume(titleColorKey))).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 6, 0, 65530);
                        r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 4.0F));
                        TextStyle subtitleStyle = (TypographyStyles.of(composerImpl.consume(titleKey))).k;
                        long subtitleColor = AppColors.textSecondary;
                        TextKit.b("Connect, stream, and belong", null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 390, 0, 65530);
                        r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 24.0F));
                        TextStyle roleStyle = (TypographyStyles.of(composerImpl.consume(titleKey))).n;
                        TextKit.b("I am a\u2026", androidx.compose.foundation.layout.d.f(modifier, 1.0F), subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, roleStyle, composerImpl, 438, 0, 65528);
                        r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
                        Modifier genderRow = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                        // The gender chips sit in a full-width row spaced 10 units apart. The row
                        // is its own layout node, created from the same factory and setters as the
                        // outer column.
                        MeasurePolicy rowPolicy = RowMeasurePolicyFactory.a(new SpacedArrangement(10.0F, true, SpacingAlignment.o), CompanionAlignments.n, composerImpl, 6);
                        int rowCompositeKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = wg2.P(composerImpl, genderRow);
                        // Opening this nested node makes both chips its children. The endNode
                        // after the female chip must run before the hint, or the hint would land
                        // inside the row.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(liteContainer);
                        } else {
                            composerImpl.useNode();
                        }
                        sa4.m(composerImpl, setMeasurePolicy, rowPolicy);
                        sa4.m(composerImpl, setCompositionLocals, rowLocals);
                        if (composerImpl.getInserting() || !wg2.h(composerImpl.rememberedValue(), rowCompositeKeyHash)) {
                            m60.r(rowCompositeKeyHash, composerImpl, rowCompositeKeyHash, setCompositeKeyHash);
                        }
                        sa4.m(composerImpl, setModifier, rowModifier);
                        RowContentScope rowScope = RowContentScope.a;
                        // Both chips receive the same rowScope.a(modifier, 1.0F, true) modifier,
                        // so they are treated alike in the row.
                        Modifier maleCardModifier = rowScope.a(modifier, 1.0F, true);
                        // The selected flag and the border each come from wg2.h(gender, "male").
                        // Both chip colour sets reuse the neutral border colour from ColorKit.e
                        // and a background derived from the outline colour with 0.5F.
                        boolean maleSelected = wg2.h(gender, "male");
                        long maleBaseColor = AppColors.maleAccent;
                        long maleSelectedColor = ColorKit.c(maleBaseColor, 0.2F);
                        long maleBorderColor = ColorKit.e;
                        long outlineColor = AppColors.border;
                        long maleSelectedBg = ColorKit.c(outlineColor, 0.5F);
                        SelectableChipColors maleButtonColors = gl2.v(maleSelectedBg, subtitleColor, maleSelectedColor, maleBorderColor, composerImpl, 3452);
                        BorderStroke maleBorder = gl2.u(wg2.h(gender, "male"), outlineColor, ColorKit.c(maleBaseColor, 0.5F), composerImpl, 240);
                        // The male chip's callback is a FilterSelectionAction over the verifying
                        // function with code 11, and the female chip uses code 12. Each is rebuilt
                        // only when that function changes.
                        boolean codeSendingChanged = composerImpl.changed(verifying);
                        Object rememberedCallback = composerImpl.rememberedValue();
                        if (codeSendingChanged || rememberedCallback == composedModifier) {
                            rememberedCallback = new FilterSelectionAction(verifying, 11);
                            composerImpl.updateRememberedValue(rememberedCallback);
                        }
                        FilterChipKit.a(maleSelected, (Function0) rememberedCallback, AuthComposableSingletons.maleLabel, maleCardModifier, false, null, maleButtonColors, null, maleBorder, composerImpl, 384, 2800);
                        Modifier femaleCardModifier = rowScope.a(modifier, 1.0F, true);
                        boolean femaleSelected = wg2.h(gender, "female");
                        long femaleBaseColor = AppColors.femaleAccent;
                        long femaleSelectedColor = ColorKit.c(femaleBaseColor, 0.2F);
                        long femaleSelectedBg = ColorKit.c(outlineColor, 0.5F);
                        SelectableChipColors femaleButtonColors = gl2.v(femaleSelectedBg, subtitleColor, femaleSelectedColor, maleBorderColor, composerImpl, 3452);
                        BorderStroke femaleBorder = gl2.u(wg2.h(gender, "female"), outlineColor, ColorKit.c(femaleBaseColor, 0.5F), composerImpl, 240);
                        boolean femaleChanged = composerImpl.changed(verifying);
                        Object femaleCallback = composerImpl.rememberedValue();
                        if (femaleChanged || femaleCallback == composedModifier) {
                            femaleCallback = new FilterSelectionAction(verifying, 12);
                            composerImpl.updateRememberedValue(femaleCallback);
                        }
                        FilterChipKit.a(femaleSelected, (Function0) femaleCallback, AuthComposableSingletons.femaleLabel, femaleCardModifier, false, null, femaleButtonColors, null, femaleBorder, composerImpl, 384, 2800);
                        composerImpl.endNode();
                        // The required-gender hint shows while KotlinStrings.T(gender) holds. The same test
                        // disables Send code, and its negation enables Continue.
                        if (KotlinStrings.T(gender)) {
                            composerImpl.startReplaceGroup(-516836821);
                            // The hint appears under the row after a 6-unit spacer, in the error
                            // colour. The empty branch still opens a replace group, so the group
                            // count is the same either way.
                            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 6.0F));
                            long errorColor = AppColors.error;
                            TextStyle hintStyle = (TypographyStyles.of(composerImpl.consume(titleKey))).o;
                            TextKit.b("Gender selection is required to continue.",
                                    androidx.compose.foundation.layout.d.f(modifier, 1.0F), errorColor, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, hintStyle, composerImpl, 438, 0, 65528);
                        } else {
                            composerImpl.startReplaceGroup(-529879358);
                        }
                        composerImpl.endReplaceGroup();
                        r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 20.0F));
                        // The phone toggle is remembered once with no keys and acts on the
                        // register state with code 9. Because that same state decides whether the
                        // phone form shows, pressing the button can reveal the form.
                        Object phoneToggle = composerImpl.rememberedValue();
                        MutableState phoneFormVisible;
                        if (phoneToggle == composedModifier) {
                            phoneToggle = new FlagSetterAction(phoneFormVisible = register, 9);
                            composerImpl.updateRememberedValue(phoneToggle);
                        } else {
                            phoneFormVisible = register;
                        }
                        // The toggle button is full width and always passes false in its third
                        // argument, unlike the send button, which passes its computed enable rule
                        // there.
                        AuthButtons.primaryButton((Function0) phoneToggle, androidx.compose.foundation.layout.d.f(modifier, 1.0F), false, AuthComposableSingletons.phoneLoginContent, composerImpl, 3126,
                                4);
                        r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
                        Modifier continueModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifier,
                                1.0F), 56.0F);
                        Shape buttonShape = AuthButtons.buttonShape;
                        BorderStroke outlineBorder = rx0.a(outlineColor, 1.0F);
                        // Continue is a 56-unit high outlined button that uses the shared button
                        // shape, a 1-unit outline border and colours derived from the secondary
                        // text colour.
                        ButtonColors outlinedColors = ButtonDefaultsKit.f(0L, subtitleColor, composerImpl, 13);
                        // Continue is enabled only once KotlinStrings.T(gender) is false.
                        boolean genderChosen = !KotlinStrings.T(gender);
                        boolean continueChanged = composerImpl.changed(suspendAction);
                        Object continueCallback = composerImpl.rememberedValue();
                        if (continueChanged || continueCallback == composedModifier) {
                            // The continue callback wraps the primary function, cast to Thunk,
                            // with code 28. It is rebuilt whenever that function instance changes.
                            continueCallback = new UnitFunctionWrapper((Thunk) suspendAction, 28);
                            composerImpl.updateRememberedValue(continueCallback);
                        }
                        r83.h((Function0) continueCallback, continueModifier, genderChosen, buttonShape, outlinedColors, outlineBorder, null, AuthComposableSingletons.continueContent, composerImpl, 806882352, 416);
                        MutableState phoneState;
                        // The phone form is drawn while the register state holds true. Its group
                        // contains a divider, the phone field and the send button.
                        if ((Boolean) phoneFormVisible.getValue()) {
                            composerImpl.startReplaceGroup(-514337198);
                            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 20.0F));
                            AuthComposableSingletons.divider(null, 0.0F, outlineColor, composerImpl, 384, 3);
                            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 20.0F));
                            String phone = (String) loginPhone.getValue();
                            Modifier phoneFieldModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                            KeyboardOptionsValue phoneKeyboard = new KeyboardOptionsValue(4, 123);
                            long errorColor = AppColors.error;
                            // The field colours use the scheme text colour for two entries, the
                            // female accent for the focus-related entries, the outline colour and
                            // the error colour.
                            TextFieldColors fieldColors = j65.C((ColorSchemeColors.of(composerImpl.consume(titleColorKey))).q, (ColorSchemeColors.of(composerImpl.consume(titleColorKey))).q, 0L, 0L, femaleBaseColor, femaleBaseColor, outlineColor, femaleBaseColor, errorColor, 0L,
                                    0L, 0L, composerImpl, 2122311420);
                            Shape fieldShape = AuthButtons.fieldShape;
                            // The phone setter is remembered once, with code 7, over loginPhone.
                            // Typing updates loginPhone, and the field re-reads it on the next
                            // composition.
                            Object phoneSetter = composerImpl.rememberedValue();
                            if (phoneSetter == composedModifier) {
                                phoneSetter = new StateSetterAction(phoneState = loginPhone, 7);
                                composerImpl.updateRememberedValue(phoneSetter);
                            } else {
                                phoneState = loginPhone;
                            }
                            OutlinedTextFieldKit.a(phone, (Function1) phoneSetter, phoneFieldModifier, false, null, AuthComposableSingletons.phoneLabel, null, AuthComposableSingletons.phonePlaceholder, null, null, phoneKeyboard, null, true,
                                    0, 0, fieldShape, fieldColors, composerImpl, 102236592, 12779520, 48, 1932984);
                            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
                            // The send callback captures the activity, registerFirstName and the
                            // phone state. It is keyed only on the first two, since the phone
                            // state holder stays the same object across compositions.
                            boolean sendChanged = composerImpl.changedInstance(activity) | composerImpl.changed(registerFirstName);
                            Object sendCallback = composerImpl.rememberedValue();
                            if (sendChanged || sendCallback == composedModifier) {
                                sendCallback = new DispatchLambda2(activity, registerFirstName, phoneState, 7);
                                composerImpl.updateRememberedValue(sendCallback);
                            }
                            // Send code needs a non-empty phone, no load in progress, and
                            // KotlinStrings.T(gender) false. Example: phone "5", loading false, gender
                            // "male" enables it. An empty phone disables it whatever the other
                            // values are.
                            AuthButtons.primaryButton((Function0) sendCallback, androidx.compose.foundation.layout.d.f(modifier, 1.0F),
                                    ((String) phoneState.getValue()).length() > 0 && !loading && !KotlinStrings.T(gender), AuthComposableSingletons.sendCodeContent, composerImpl, 3120,
                                    0);
                        } else {
                            // This branch still assigns phoneState, because the secondary action
                            // below needs it whether or not the phone form is open.
                            phoneState = loginPhone;
                            composerImpl.startReplaceGroup(-529879358);
                        }
                        // This closes whichever replace group the phone form branch opened, so
                        // both paths leave the group structure balanced.
                        composerImpl.endReplaceGroup();
                        r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 24.0F));
                        AuthComposableSingletons.divider(null, 0.0F, outlineColor, composerImpl, 384, 3);
                        r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
                        Modifier secondaryModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifier,
                                1.0F), 50.0F);
                        BorderStroke secondaryBorder = rx0.a(outlineColor, 1.0F);
                        ButtonColors secondaryColors = ButtonDefaultsKit.f(0L, subtitleColor, composerImpl, 13);
                        // The secondary callback combines the two Function0 values, the phone and
                        // OTP states and the form visibility state with code 7. It is rebuilt when
                        // either function changes.
                        boolean secondaryChanged = composerImpl.changed(registerBirthday) | composerImpl.changed(registerLocation);
                        Object secondaryCallback = composerImpl.rememberedValue();
                        if (secondaryChanged || secondaryCallback == composedModifier) {
                            DialogConfirmAction action = new DialogConfirmAction((Object) registerBirthday, (Object) registerLocation, phoneState, loginOtp, (Object) phoneFormVisible, 7);
                            composerImpl.updateRememberedValue(action);
                            secondaryCallback = action;
                        }
                        // The secondary button passes false in the position where Continue passes
                        // its enabled flag. Its content is
                        // AuthComposableSingletons.disabledOptionContent.
                        r83.h((Function0) secondaryCallback, secondaryModifier, false, buttonShape, secondaryColors, secondaryBorder, null, AuthComposableSingletons.disabledOptionContent, composerImpl, 806882352, 420);
                        r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
                        // The footer link receives the registering function directly, without
                        // remembering it, so each composition passes the constructor's own
                        // instance.
                        r83.i(registering, androidx.compose.foundation.layout.d.f(modifier, 1.0F), false, null, null, null, AuthComposableSingletons.footerLinkContent,
                                composerImpl, 805306416, 508);
                        // This closes the login page group that was opened when isOtpSent was
                        // false.
                        composerImpl.endReplaceGroup();
                    } else {
                        State sentPhone = loginPhone;
                        if (otpSent) {
                            composerImpl.startReplaceGroup(-510356209);
                            ProvidableCompositionLocal titleKey = TypographyLocal.a;
                            TextStyle style = (TypographyStyles.of(composerImpl.consume(titleKey))).g;
                            ProvidableCompositionLocal titleColorKey = ColorSchemeLocals.a;
                            TextKit.b("Verify OTP", null, (ColorSchemeColors.of(composerImpl.consume(titleColorKey))).q, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, style, composerImpl, 6, 0, 65530);
                            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 4.0F));
                            // The subtitle text is built by m60.g from "Code sent to " and the
                            // current loginPhone value. The page therefore shows the number that
                            // was entered on the previous page.
                            String codeSentText = m60.g("Code sent to ", (String) sentPhone.getValue());
                            TextStyle subtitleStyle = (TypographyStyles.of(composerImpl.consume(titleKey))).k;
                            TextKit.b(codeSentText, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 384, 0,
                                    65530);
                            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 28.0F));
                            String otp = (String) loginOtp.getValue();
                            Modifier otpFieldModifier = androidx.compose.foundation.layout.d.f(modifier, 1.0F);
                            KeyboardOptionsValue otpKeyboard = new KeyboardOptionsValue(3, 123);
                            long otpTextColor = (ColorSchemeColors.of(composerImpl.consume(titleColorKey))).q;
                            FontWeight otpWeight = FontWeightCompanion.f;
                            // The OTP text uses sizes from r74.f(22) and r74.f(8) with
                            // FontWeightCompanion.f and the scheme text colour, combined into one
                            // TextStyle by TextStyleFactory.a.
                            long otpFontSize = r74.f(22);
                            long otpLetterSpacing = r74.f(8);
                            TextStyle otpStyle = TextStyleFactory.a(otpTextColor, otpFontSize, otpWeight, otpLetterSpacing, null, 3, 0L, null, 16744312);
                            long accentColor = AppColors.femaleAccent;
                            long outlineColor = AppColors.border;
                            long errorColor = AppColors.error;
                            TextFieldColors fieldColors = j65.C((ColorSchemeColors.of(composerImpl.consume(titleColorKey))).q, (ColorSchemeColors.of(composerImpl.consume(titleColorKey))).q, 0L, 0L, accentColor, accentColor, outlineColor, accentColor, errorColor, 0L,
                                    0L, 0L, composerImpl, 2122311420);
                            Shape fieldShape = AuthButtons.fieldShape;
                            // The OTP setter is remembered once, with code 8, and writes typed
                            // input into loginOtp. The verify rule below reads the same state.
                            Object otpSetter = composerImpl.rememberedValue();
                            if (otpSetter == composedModifier) {
                                otpSetter = new StateSetterAction(loginOtp, 8);
                                composerImpl.updateRememberedValue(otpSetter);
                            }
                            OutlinedTextFieldKit.a(otp, (Function1) otpSetter, otpFieldModifier, false, otpStyle, AuthComposableSingletons.otpLabel, null, null, null, null, otpKeyboard, null, true, 0,
                                    0, fieldShape, fieldColors, composerImpl, 1573296, 12779520, 48, 1933208);
                            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 20.0F));
                            // The verify action pairs the codeSending function with the OTP state
                            // and code 4. It is rebuilt only when that function changes.
                            boolean verifyChanged = composerImpl.changed(codeSending);
                            Object verifyCallback = composerImpl.rememberedValue();
                            if (verifyChanged || verifyCallback == composedModifier) {
                                verifyCallback = new SeatActionRunnable(codeSending, loginOtp, 4);
                                composerImpl.updateRememberedValue(verifyCallback);
                            }
                            // Verify is enabled only for exactly six characters while nothing is
                            // loading. For example, "12345" is disabled, "123456" with loading
                            // false is enabled, and "1234567" is disabled.
                            AuthButtons.primaryButton((Function0) verifyCallback, androidx.compose.foundation.layout.d.f(modifier, 1.0F),
                                    ((String) loginOtp.getValue()).length() == 6 && !loading, AuthComposableSingletons.verifyContent, composerImpl, 3120, 0);
                            r74.a(composerImpl, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
                            // The back link wraps registerBirthday, cast to Thunk, with code 29.
                            // It is rebuilt when that function changes.
                            boolean backChanged = composerImpl.changed(registerBirthday);
                            Object backCallback = composerImpl.rememberedValue();
                            if (backChanged || backCallback == composedModifier) {
                                backCallback = new UnitFunctionWrapper((Thunk) registerBirthday, 29);
                                composerImpl.updateRememberedValue(backCallback);
                            }
                            r83.i((Function0) backCallback, androidx.compose.foundation.layout.d.f(modifier, 1.0F), false, null, null,
                                    null, AuthComposableSingletons.otpBackContent, composerImpl, 805306416, 508);
                        } else {
                            composerImpl.startReplaceGroup(-529879358);
                        }
                        // This closes the OTP page group opened in the branch above.
                        composerImpl.endReplaceGroup();
                    }
                    // This closes the outer column node. It must pair with the startReusableNode
                    // at the top of this branch.
                    composerImpl.endNode();
                } else {
                    skipComposer.skipToGroupEnd();
                }
                // The sign-in form returns Unit, like the other two kinds.
                return Unit.INSTANCE;
            }
        }
    }
}
