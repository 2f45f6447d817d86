/*
 * Bundles the action run when a dialog or button is confirmed: each instance stores a selector, a
 * MutableState and up to four arguments, and invoke casts the arguments to the types that selector
 * expects and runs that branch. Most branches first write FALSE, null or "" into the stored state,
 * then call the given callbacks, update Compose state or launch a coroutine. The constructors
 * differ in how their parameters map onto the fields, so callers must put each argument in the
 * slot its branch reads. Branch 0 searches the audio party's guest seats for one to join.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.AudioPartySeat;
import com.fennoro.datingapp.data.AudioPartyStreamKt;
import com.fennoro.datingapp.data.AudioPartyStreamState;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

import java.util.Iterator;
import java.util.List;

public final class DialogConfirmAction implements Thunk {
    /**
     * Chooses the branch in invoke; 0 to 8 have their own handling and any other value takes the
     * default branch.
     */
    public final int selector;
    /**
     * State used by every branch: most write FALSE, null or "" to it, branch 8 hands it to a new
     * CallFlowLambda and the default branch hands it to SuspendBlock.
     */
    public final MutableState stateFlow;

    /**
     * Untyped slots whose types depend on selector; they are cast only in invoke, so a wrong
     * argument surfaces as a ClassCastException when the action runs, not when it is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes selector 6: first is the completion thunk, second the callback, third the state holder
     * and fourth the timestamp state.
     */
    public DialogConfirmAction(Thunk first, MutableState stateFlow, Function1 second, MutableState third, MutableLongState fourth) {
        this.selector = 6;
        this.first = first;
        this.stateFlow = stateFlow;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes selector 5; the coin provider goes in third and the Context in fourth, the order
     * branch 5 reads them.
     */
    public DialogConfirmAction(Function1 first, Function1 second, Context fourth, MutableState stateFlow, CoinProvider third) {
        this.selector = 5;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.stateFlow = stateFlow;
        this.third = third;
    }

    /**
     * Fixes selector 3; the chosen profile is stored in third, not first.
     */
    public DialogConfirmAction(UserProfile third, Function1 first, MutableState stateFlow, MutableState second, MutableState fourth) {
        this.selector = 3;
        this.third = third;
        this.first = first;
        this.stateFlow = stateFlow;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes selector 4: third holds the picked profile and first the current one it is compared
     * with.
     */
    public DialogConfirmAction(UserProfile third, UserProfile first, Thunk second, Function1 fourth, MutableState stateFlow) {
        this.selector = 4;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.stateFlow = stateFlow;
    }

    /**
     * Caller-chosen selector, with the stored state as the third parameter and third as the
     * fourth.
     */
    public DialogConfirmAction(Object first, Object second, MutableState stateFlow, MutableState third, Object fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.stateFlow = stateFlow;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Caller-chosen selector, with the stored state as the fourth parameter and fourth as the
     * fifth.
     */
    public DialogConfirmAction(Object first, Object second, Object third, MutableState stateFlow, MutableState fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.stateFlow = stateFlow;
        this.fourth = fourth;
    }

    /**
     * Caller-chosen selector, with the arguments in slot order and the stored state last.
     */
    public DialogConfirmAction(Object first, Object second, Object third, Object fourth, MutableState stateFlow, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.stateFlow = stateFlow;
    }

    /**
     * Builds the same selector-6 action as the matching constructor.
     */
    public static DialogConfirmAction create(Thunk first, MutableState stateFlow, Function1 second, MutableState third, MutableLongState fourth) {
        return new DialogConfirmAction(first, stateFlow, second, third, fourth);
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        MutableState stateHolder = this.stateFlow;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0: {
                DatingUiState uiState = (DatingUiState) first;
                Function2 joinSeat = (Function2) second;
                UserProfile profile = (UserProfile) third;
                Context context = (Context) fourth;
                // FALSE is written before the search, so the state is cleared whether or not a
                // seat is found.
                stateHolder.setValue(Boolean.FALSE);
                AudioPartyStreamState state = uiState.audioPartyStream;
                // Prefer a free, unlocked seat without a price; otherwise any free, unlocked seat.
                Iterator iterator = AudioPartyStreamKt.guestSeatIndexRange(state).iterator();
                Object candidate;
                AudioPartySeat seat;
                // Ends with candidate holding the first index whose seat has a blank user id, is
                // unlocked and has no coin price, or null when the range runs out. A null entry is
                // replaced by a default AudioPartySeat for that index and judged by its values.
                // Example: with seat 1 free but priced and seat 2 free and unpriced, 2 is chosen.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    int index = ((Number) candidate).intValue();
                    seat = (AudioPartySeat) state.getSeats().get(index);
                    if (seat == null) {
                        seat = new AudioPartySeat(index, null, null, null, false, false, 0, false, 254, null);
                    }
                } while (!StringUtils.isBlank(seat.getUserId()) || seat.getLocked() || seat.getPriceCoins() > 0);
                Integer seatIndex = (Integer) candidate;
                // The second pass drops the price test: with only seat 1 free and priced, it now
                // yields 1.
                if (seatIndex == null) {
                    Object fallbackIndex = null;
                    Iterator fallbackIterator = AudioPartyStreamKt.guestSeatIndexRange(state).iterator();
                    while (fallbackIterator.hasNext()) {
                        Object next = fallbackIterator.next();
                        int index = ((Number) next).intValue();
                        AudioPartySeat fallbackSeat = (AudioPartySeat) state.getSeats().get(index);
                        if (fallbackSeat == null) {
                            fallbackSeat = new AudioPartySeat(index, null, null, null, false, false, 0, false, 254, null);
                        }
                        if (StringUtils.isBlank(fallbackSeat.getUserId()) && !fallbackSeat.getLocked()) {
                            fallbackIndex = next;
                            break;
                        }
                    }
                    seatIndex = (Integer) fallbackIndex;
                }
                // When neither pass finds a seat, a toast with the no-open-seat string is shown
                // instead of joining.
                if (seatIndex != null) {
                    joinSeat.invoke(profile.getId(), seatIndex);
                } else {
                    LazyKeyUtils.showToast(context, R.string.live_audio_party_join_no_open_seat, context, 0);
                }
                return unit;
            }
            case 1: {
                String firstText = (String) first;
                String secondText = (String) second;
                Function3 columnContentFunction = (Function3) third;
                LiveStreamChatMessage liveStreamChatMessage = (LiveStreamChatMessage) fourth;
                // The content function runs only when both texts are non-null and non-blank, and
                // gets the message's sender id; the state is cleared to null either way.
                if (firstText != null && !StringUtils.isBlank(firstText) && secondText != null && !StringUtils.isBlank(secondText)) {
                    columnContentFunction.invoke(firstText, secondText, liveStreamChatMessage.getSenderId());
                }
                stateHolder.setValue(null);
                return unit;
            }
            case 2: {
                List list = (List) first;
                CoroutineScope scope = (CoroutineScope) second;
                CoinProvider coinProvider = (CoinProvider) third;
                PagerState pagerState = (PagerState) fourth;
                stateHolder.setValue(Boolean.FALSE);
                // The list size is stored in the coin provider before the ScrollBlock coroutine is
                // launched on the pager state.
                coinProvider.setIntValue(list.size());
                LaunchKt.launch(scope, null, new ScrollBlock(pagerState, null), 3);
                return unit;
            }
            case 3: {
                UserProfile userProfile = (UserProfile) third;
                Function1 onProfileSelected = (Function1) first;
                MutableState selectedProfile = (MutableState) second;
                MutableState screenState = (MutableState) fourth;
                // Order: clear the state, store the chosen profile, notify the callback, then set
                // the screen state to MessagesScreen.Thread.
                stateHolder.setValue(null);
                selectedProfile.setValue(userProfile);
                onProfileSelected.invoke(userProfile);
                screenState.setValue(MessagesScreen.Thread);
                return unit;
            }
            case 4: {
                UserProfile userProfile = (UserProfile) third;
                UserProfile currentProfile = (UserProfile) first;
                Thunk onChange = (Thunk) second;
                Function1 onSelect = (Function1) fourth;
                stateHolder.setValue(null);
                // The callbacks run only when the picked profile's id differs from the current one
                // under ObjectUtils.areEqual; picking the same profile only clears the state.
                if (!ObjectUtils.areEqual(userProfile.getId(), currentProfile.getId())) {
                    onChange.invoke();
                    onSelect.invoke(userProfile);
                }
                return unit;
            }
            case 5: {
                Function1 onStart = (Function1) first;
                Function1 onActiveChanged = (Function1) second;
                Context context = (Context) fourth;
                CoinProvider coinProvider = (CoinProvider) third;
                stateHolder.setValue(Boolean.FALSE);
                // If onStart throws, onActiveChanged is not called; the exception is logged and a
                // short toast shown, and the state has already been set to FALSE.
                try {
                    onStart.invoke(coinProvider.getIntValue());
                    onActiveChanged.invoke(Boolean.TRUE);
                } catch (Exception exception) {
                    Log.e("CRASH_PK", "Fatal error starting audio party", exception);
                    Toast.makeText(context, "Failed to start audio party. Please try again.", 0).show();
                }
                return unit;
            }
            case 6: {
                Thunk onDone = (Thunk) first;
                Function1 callback = (Function1) second;
                MutableState holder = (MutableState) third;
                MutableLongState timestampHolder = (MutableLongState) fourth;
                ComposableLambda content = ChatMessageComposables.defaultContent;
                // Clears the state, passes the callback, holder and timestamp state to
                // notifyElapsedMinutes, then runs the completion thunk.
                stateHolder.setValue(Boolean.FALSE);
                ChatMessageComposables.notifyElapsedMinutes(callback, holder, timestampHolder);
                onDone.invoke();
                return unit;
            }
            case 7: {
                Thunk firstAction = (Thunk) first;
                Thunk secondAction = (Thunk) second;
                MutableState textHolder = (MutableState) third;
                MutableState flagHolder = (MutableState) fourth;
                // Resets the stored state and the text state to "" and the flag to FALSE before
                // running the two actions in order.
                stateHolder.setValue("");
                textHolder.setValue("");
                flagHolder.setValue(Boolean.FALSE);
                firstAction.invoke();
                secondAction.invoke();
                return unit;
            }
            case 8: {
                MainActivity mainActivity = (MainActivity) first;
                Uri uri = (Uri) second;
                Thunk onDone = (Thunk) third;
                MutableState holder = (MutableState) fourth;
                int defaultIndex = MainActivity.defaultIndex;
                DatingViewModel datingViewModel = mainActivity.getViewModel();
                // Builds the callbacks given to HandleUriBlock: a CallFlowLambda over the
                // activity, the completion thunk, the stored state and the holder, and a
                // MainActivityHandler over the activity.
                CallFlowLambda callFlowLambda = new CallFlowLambda(mainActivity, onDone, this.stateFlow, holder, 7);
                MainActivityHandler mainActivityHandler = new MainActivityHandler(mainActivity, 2);
                MutableStateFlow uiStateFlow = datingViewModel.stateFlow;
                // compareAndSet fails if another update changed the flow between read and write,
                // and the loop then retries with a copy of the fresh value, so that change is not
                // overwritten.
                Object value;
                // Update the UI state atomically before handling the URI.
                while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(),
                        DatingUiState.copy((DatingUiState) value, null, null, null, false, false, false, null, false, null, null, null,
                        false, false, 0, null, null, 0, 0, 0, 0.0, null, 0, null, 0L, false, 0, null, null, null,
                        null, 0L, 0, null, null, false, 0, 0, null, null, false, 0L, null, null, null, null, false,
                        true, null, 0, null, null, null, null, 0, false, false, null, null, false, null, null, null,
                        null, false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null, 0,
                        false, null, null, null, false, null, null, false, null, false, null, null, null, null,
                        null, null, 0L, null, null, null, null, null, false, null, null, false, false, null, null,
                        null, false, false, null, 0L, false, false, 0L, -1, -8388609, -1, -1, 15))) {
                }
                // The URI is handled in a coroutine in the view model's scope, started only after
                // the state update above has been applied.
                LaunchKt.launch(ObjectUtils.scopeOf(datingViewModel), null, new HandleUriBlock(datingViewModel, uri, callFlowLambda, mainActivityHandler, null), 3);
                return unit;
            }
            default: {
                // Any selector outside 0 to 8 launches SuspendBlock with the list, the pager
                // state, the stored state and the holder.
                CoroutineScope scope = (CoroutineScope) first;
                List list = (List) second;
                PagerState pagerState = (PagerState) third;
                MutableState holder = (MutableState) fourth;
                LaunchKt.launch(scope, null, new SuspendBlock(list, pagerState, this.stateFlow, holder, null, 22), 3);
                return unit;
            }
        }
    }
}
