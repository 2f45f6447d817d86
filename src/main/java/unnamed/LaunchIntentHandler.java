/*
 * Coroutine body started from the main activity that reacts either to UI state or to a launch
 * intent, chosen by the variant fixed at construction. Variants 0 to 3 read a DatingUiState from
 * the stateFlow holder, show a long toast when a condition holds, and write a new state into the
 * view model's MutableStateFlow through a compare-and-set retry loop. Variant 4 reads an Intent
 * from the same holder, dispatches on its action to view model calls or state updates, then sets
 * the activity's intentState to null. Each run goes through create, which makes a fresh copy, and
 * then invokeSuspend.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.auth.FirebaseUser;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.CallState;
import com.fennoro.datingapp.data.LiveDiscoverLiveFilter;
import com.fennoro.datingapp.data.LiveDiscoverSurface;
import com.fennoro.datingapp.data.UserProfile;

import java.util.Iterator;

/**
 * Variants 0-3 show a pending notice from the UI state and clear it; variant 4 handles the launch intent.
 */
public final class LaunchIntentHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invokeSuspend; the first constructor sets 4, the second stores
     * whatever it is given, and create passes it on unchanged. Any value outside 0 to 3 falls
     * through to the intent handling.
     */
    public final int variant;
    public final MainActivity activity;
    public final Context context;
    /**
     * Holds a DatingUiState for variants 0 to 3 but an Intent for variant 4, so the cast in
     * invokeSuspend depends on the variant. It is only read here; writes go to the view model's
     * flow or to activity.intentState.
     */
    public final MutableState stateFlow;

    /**
     * Intent-handling form, which fixes the variant at 4. The two constructors differ in argument
     * order, activity before context here, and create relies on that to pick the right one.
     */
    public LaunchIntentHandler(MainActivity mainActivity, Context context, MutableState mutableStateHolder, Continuation suspendContinuation2) {
        super(2, suspendContinuation2);
        this.variant = 4;
        this.activity = mainActivity;
        this.context = context;
        this.stateFlow = mutableStateHolder;
    }

    /**
     * Notice form used for variants 0 to 3; the variant passed in is stored as given.
     */
    public LaunchIntentHandler(Context context, MainActivity mainActivity, MutableState mutableStateHolder, Continuation suspendContinuation2, int variant) {
        super(2, suspendContinuation2);
        this.variant = variant;
        this.context = context;
        this.activity = mainActivity;
        this.stateFlow = mutableStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendContinuation2) {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
                return new LaunchIntentHandler(this.context, this.activity, this.stateFlow, suspendContinuation2, this.variant);
            default:
                return new LaunchIntentHandler(this.activity, this.context, this.stateFlow, suspendContinuation2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LaunchIntentHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                ResultKt.n(result);
                int i = MainActivity.defaultIndex;
                // Acts only when kickedFromLiveAt is above zero; a value of 0 shows nothing and
                // writes no state.
                if (((DatingUiState) this.stateFlow.getValue()).kickedFromLiveAt > 0L) {
                    ToastHelper.show(this.context, R.string.live_kicked_by_host_toast, this.context, 1);
                    DatingViewModel viewModel = this.activity.getViewModel();
                    MutableStateFlow mutableStateFlow = viewModel.stateFlow;
                    // The call state is captured before leaveLive runs, so whether endCall(null)
                    // is called depends on the state as it was before leaving.
                    boolean inCall = ((DatingUiState) mutableStateFlow.getValue()).callState != CallState.IDLE;
                    viewModel.leaveLive();
                    if (inCall) {
                        viewModel.endCall(null);
                    }
                    // Compare-and-set loop: each attempt copies the value just read and retries if
                    // another writer replaced it in between, so a concurrent update is not
                    // overwritten.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, DatingUiState.copy((DatingUiState) value, null, null, null, false, false, false, null, false, null, null, null, false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null, false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -129, -1, -1, 15))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.n(result);
                int i = MainActivity.defaultIndex;
                String message = ((DatingUiState) this.stateFlow.getValue()).noticeMessage;
                // A null message, or one that StringUtils.T accepts, is skipped with no toast and
                // no state write.
                if (message != null && !StringUtils.T(message)) {
                    Toast.makeText(this.context, message, 1).show();
                    // The message is read from the stateFlow holder, but the write goes to the
                    // activity's view model flow.
                    MutableStateFlow mutableStateFlow = this.activity.getViewModel().stateFlow;
                    // Clear the message once it has been shown
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, DatingUiState.copy((DatingUiState) value, null, null, null, false, false, false, null, false, null, null, null, false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null, false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -1, -1, -8193, 15))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.n(result);
                int i = MainActivity.defaultIndex;
                // Same pattern as variant 1, applied to alertMessage.
                String message = ((DatingUiState) this.stateFlow.getValue()).alertMessage;
                if (message != null && !StringUtils.T(message)) {
                    Toast.makeText(this.context, message, 1).show();
                    MutableStateFlow mutableStateFlow = this.activity.getViewModel().stateFlow;
                    // Clear the message once it has been shown
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, DatingUiState.copy((DatingUiState) value, null, null, null, false, false, false, null, false, null, null, null, false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null, false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -1, -1, -16385, 15))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.n(result);
                int i = MainActivity.defaultIndex;
                String message = ((DatingUiState) this.stateFlow.getValue()).pendingMessage;
                // Variant 3 also requires pendingMessageEnabled; when it is false the message
                // stays in state and no toast is shown.
                if (message != null && ((DatingUiState) this.stateFlow.getValue()).pendingMessageEnabled && !StringUtils.T(message)) {
                    Toast.makeText(this.context, message, 1).show();
                    MutableStateFlow mutableStateFlow = this.activity.getViewModel().stateFlow;
                    // Clear the message once it has been shown
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, DatingUiState.copy((DatingUiState) value, null, null, null, false, false, false, null, false, null, null, null, false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null, false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -2097153, -1, -1, 15))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        // Reached only when the switch above did not return, which is for any variant outside 0 to
        // 3.
        ResultKt.n(result);
        int i = MainActivity.defaultIndex;
        Intent intent = (Intent) this.stateFlow.getValue();
        // With no intent, this returns at once without touching intentState.
        if (intent == null) {
            return Unit.INSTANCE;
        }
        String action = intent.getAction();
        // A null action skips the dispatch but still reaches the final clear of intentState.
        if (action != null) {
            // The action's hash narrows the case and equals confirms it. An unknown action, or a
            // matching hash with different text, falls through, and the intent is still cleared.
            switch (action.hashCode()) {
                case -958708058:
                    if (action.equals("com.fennoro.datingapp.action.OPEN_MESSAGES")) {
                        String senderId = intent.getStringExtra("sender_id");
                        // A missing sender_id returns early, which skips the clear at the end, so
                        // the intent stays in intentState.
                        if (senderId == null) {
                            return Unit.INSTANCE;
                        }
                        DatingViewModel viewModel = this.activity.getViewModel();
                        String trimmedId = StringUtils.i0(senderId).toString();
                        // setPhase(2) and then fetchProfile are called only when the
                        // StringUtils.i0 result fails the StringUtils.T check; otherwise the
                        // intent is consumed with no effect.
                        if (!StringUtils.T(trimmedId)) {
                            viewModel.setPhase(2);
                            viewModel.fetchProfile(trimmedId);
                        }
                    }
                    break;
                case -734634563:
                    if (action.equals("com.fennoro.datingapp.action.OPEN_INCOMING_CALL")) {
                        // caller_id is required; without it the handler returns before clearing
                        // intentState.
                        String callerId = intent.getStringExtra("caller_id");
                        if (callerId == null) {
                            return Unit.INSTANCE;
                        }
                        String roomIdExtra = intent.getStringExtra("room_id");
                        String callerNameExtra = intent.getStringExtra("caller_name");
                        // is_video_call defaults to true when the extra is absent.
                        boolean isVideoCall = intent.getBooleanExtra("is_video_call", true);
                        DatingViewModel viewModel = this.activity.getViewModel();
                        MutableStateFlow mutableStateFlow = viewModel.stateFlow;
                        FirebaseUser currentUser = viewModel.auth.getCurrentUser();
                        // Nothing changes unless a user is signed in with a uid and incomingCall
                        // in state is still null, so a second incoming-call intent does not
                        // replace a call that is already ringing.
                        if (currentUser != null) {
                            String uid = currentUser.getUid();
                            if (uid != null && ((DatingUiState) mutableStateFlow.getValue()).incomingCall == null) {
                                // Linear search of the loaded profiles for the first one whose id
                                // matches callerId under ObjectUtils.h; match stays null when none
                                // does.
                                Iterator iterator = ((Iterable) ((DatingUiState) mutableStateFlow.getValue()).profiles).iterator();
                                Object match = null;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (ObjectUtils.h(((UserProfile) next).getId(), callerId)) {
                                        match = next;
                                        break;
                                    }
                                }
                                UserProfile callerProfile = (UserProfile) match;
                                // Use the room id from the intent, otherwise derive it from both user ids
                                String roomId = roomIdExtra != null ? StringUtils.i0(roomIdExtra).toString() : null;
                                // An absent room_id, or one that is empty after StringUtils.i0,
                                // falls back to makeCallChannelId(callerId, uid).
                                if (roomId == null || roomId.length() <= 0) {
                                    roomId = DatingViewModel.makeCallChannelId(callerId, uid);
                                }
                                String callerName = callerNameExtra != null ? StringUtils.i0(callerNameExtra).toString() : null;
                                // The caller name is taken from the caller_name extra first, then
                                // the matched profile's name, then the literal "Caller". For
                                // example, no extra and no matching profile gives "Caller", and so
                                // does a profile name that StringUtils.T accepts.
                                if (callerName == null || callerName.length() <= 0) {
                                    callerName = callerProfile != null ? callerProfile.getName() : null;
                                    if (callerName == null || StringUtils.T(callerName)) {
                                        callerName = "Caller";
                                    }
                                }
                                while (true) {
                                    Object value = mutableStateFlow.getValue();
                                    DatingUiState state = (DatingUiState) value;
                                    // The HookProfile is rebuilt on each retry from the same
                                    // inputs, with an empty string and false as its last two
                                    // arguments.
                                    HookProfile incomingCall = new HookProfile(callerId, callerName, roomId, isVideoCall, "", false);
                                    // One atomic update sets callState and the call status to
                                    // RINGING, sets the flag between them to true and stores the
                                    // new incomingCall, while retries keep any concurrent changes.
                                    if (mutableStateFlow.compareAndSet(value, DatingUiState.copy(state, null, null, null, false, false, false, CallState.RINGING, true, CallStatus.RINGING, null, null, false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null, null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null, 0, false, incomingCall, null, null, false, null, null, false, null, false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0L, -7169, -1, -1, -2, 15))) {
                                        break;
                                    }
                                }
                                // Only when the caller is not among the loaded profiles is a
                                // DatingViewModelCoroutine2 with first argument 2 and callerId
                                // handed to LaunchKt.D. The state update above has already been
                                // made with the fallback name by then.
                                if (callerProfile == null) {
                                    LaunchKt.D(ObjectUtils.L(viewModel), null, new DatingViewModelCoroutine2(2, null, viewModel, callerId), 3);
                                }
                            }
                        }
                    }
                    break;
                case -18493822:
                    if (action.equals("com.fennoro.datingapp.action.DECLINE_CALL")) {
                        String roomIdExtra = intent.getStringExtra("room_id");
                        // Both room_id and caller_id are required; if either is missing, the
                        // handler returns before the notification is cancelled or intentState is
                        // cleared.
                        if (roomIdExtra == null) {
                            return Unit.INSTANCE;
                        }
                        String callerIdExtra = intent.getStringExtra("caller_id");
                        if (callerIdExtra == null) {
                            return Unit.INSTANCE;
                        }
                        // Notification id 2001 with no tag is cancelled before the signed-in user
                        // is checked, so this happens even when no user is signed in.
                        NotificationManagerCompat.from(this.context).cancel(null, 2001);
                        DatingViewModel viewModel = this.activity.getViewModel();
                        FirebaseUser currentUser = viewModel.auth.getCurrentUser();
                        if (currentUser != null) {
                            String uid = currentUser.getUid();
                            if (uid != null) {
                                String roomId = StringUtils.i0(roomIdExtra).toString();
                                String callerId = StringUtils.i0(callerIdExtra).toString();
                                // EndCallSuspendFunction is handed to LaunchKt.D only when a uid
                                // is available and both ids are non-empty after StringUtils.i0.
                                if (roomId.length() != 0 && callerId.length() != 0) {
                                    LaunchKt.D(ObjectUtils.L(viewModel), null, new EndCallSuspendFunction(viewModel, roomId, callerId, uid, null, 0), 3);
                                }
                            }
                        }
                    }
                    break;
                case 197704518:
                    if (action.equals("com.fennoro.datingapp.action.OPEN_LIVE")) {
                        // A missing host_id returns early and leaves the intent in intentState.
                        String hostId = intent.getStringExtra("host_id");
                        if (hostId == null) {
                            return Unit.INSTANCE;
                        }
                        DatingViewModel viewModel = this.activity.getViewModel();
                        Iterator iterator = ((Iterable) ((DatingUiState) viewModel.stateFlow.getValue()).profiles).iterator();
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (ObjectUtils.h(((UserProfile) next).getId(), hostId)) {
                                match = next;
                                break;
                            }
                        }
                        UserProfile userProfile = (UserProfile) match;
                        // A host found among the loaded profiles is opened directly with
                        // openLive(profile, true) and then setPhase(1). Otherwise a
                        // DatingViewModelCoroutine2 with first argument 11 and hostId goes to
                        // LaunchKt.D.
                        if (userProfile != null) {
                            viewModel.openLive(userProfile, true);
                            viewModel.setPhase(1);
                        } else {
                            LaunchKt.D(ObjectUtils.L(viewModel), null, new DatingViewModelCoroutine2(11, null, viewModel, hostId), 3);
                        }
                    }
                    break;
                case 293203418:
                    if (action.equals("com.fennoro.datingapp.action.OPEN_AUDIO_PARTY_LOBBY")) {
                        // No extras are read. The update sets the live discover surface to
                        // AUDIO_PARTY_LOBBY, the filter to AUDIO_PARTY_ONLY and an int field to 1,
                        // using the same retry loop as the other branches.
                        MutableStateFlow mutableStateFlow = this.activity.getViewModel().stateFlow;
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            if (mutableStateFlow.compareAndSet(value, DatingUiState.copy((DatingUiState) value, null, null, null, false, false, false, null, false, null, null, null, false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, LiveDiscoverSurface.AUDIO_PARTY_LOBBY, LiveDiscoverLiveFilter.AUDIO_PARTY_ONLY, null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false, false, null, 1, null, null, null, null, 0, false, false, null, null, false, null, null, null, null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null, 0, false, null, null, null, false, null, null, false, null, false, null, null, null, null, null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0L, -1, -33554481, -1, -1, 15))) {
                                break;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // The intent has been consumed
        this.activity.intentState.setValue(null);
        return Unit.INSTANCE;
    }
}
