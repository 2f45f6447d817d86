/*
 * Runs one of nine small state updates as a coroutine body, picked by stateType, reading and
 * writing the two MutableState fields it captured. invoke builds a fresh instance through create
 * with the given continuation and runs invokeSuspend with Unit. No branch suspends, so each run
 * finishes in that one call and returns Unit. The type each state must hold depends on the branch,
 * and a mismatch fails with ClassCastException when that branch casts.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.UserProfile;

public final class ProfileStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $stateHolder;
    public final MutableState $flagState;
    /**
     * 0 to 7 select their own branches; create turns any other value into 8, which the default
     * branch of invokeSuspend handles.
     */
    public final int $stateType;

    public ProfileStateCoroutine(MutableState stateHolder, MutableState flagState, Continuation continuation, int stateType) {
        // super(2, continuation) declares arity 2 to match invoke(scope, continuation).
        super(2, continuation);
        this.$stateType = stateType;
        this.$stateHolder = stateHolder;
        this.$flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call returns a new instance with the same states and type, bound to the supplied
        // continuation. The value argument is ignored, so the body takes no input beyond what it
        // captured.
        switch (this.$stateType) {
            case 0:
                return new ProfileStateCoroutine(this.$stateHolder, this.$flagState, continuation, 0);
            case 1:
                return new ProfileStateCoroutine(this.$stateHolder, this.$flagState, continuation, 1);
            case 2:
                return new ProfileStateCoroutine(this.$stateHolder, this.$flagState, continuation, 2);
            case 3:
                return new ProfileStateCoroutine(this.$stateHolder, this.$flagState, continuation, 3);
            case 4:
                return new ProfileStateCoroutine(this.$stateHolder, this.$flagState, continuation, 4);
            case 5:
                return new ProfileStateCoroutine(this.$stateHolder, this.$flagState, continuation, 5);
            case 6:
                return new ProfileStateCoroutine(this.$stateHolder, this.$flagState, continuation, 6);
            case 7:
                return new ProfileStateCoroutine(this.$stateHolder, this.$flagState, continuation, 7);
            default:
                return new ProfileStateCoroutine(this.$stateHolder, this.$flagState, continuation, 8);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // Every case does the same thing. The casts throw ClassCastException if scope is not a
        // CoroutineScope or continuation is not a Continuation.
        switch (this.$stateType) {
            case 0:
                return ((ProfileStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((ProfileStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                return ((ProfileStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 3:
                return ((ProfileStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 4:
                return ((ProfileStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 5:
                return ((ProfileStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                return ((ProfileStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                return ((ProfileStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((ProfileStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        BundleKey routeKey;
        Unit unit = Unit.INSTANCE;
        switch (this.$stateType) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Branches 0 and 1 run the Thunk held in flagState only when stateHolder holds
                // true; false leaves everything unchanged.
                if (((Boolean) this.$stateHolder.getValue()).booleanValue()) {
                    ((Thunk) this.$flagState.getValue()).invoke();
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure($result);
                if (((Boolean) this.$stateHolder.getValue()).booleanValue()) {
                    ((Thunk) this.$flagState.getValue()).invoke();
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure($result);
                int stageIndex = MainActivity.defaultIndex;
                if (((Boolean) this.$stateHolder.getValue()).booleanValue()) {
                    // When stateHolder holds true, flagState is set to the empty string.
                    this.$flagState.setValue("");
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure($result);
                SelectedItem selectedItem = (SelectedItem) this.$stateHolder.getValue();
                // A null selection and a null destination both give null, which never equals
                // "home_feed", so flagState is cleared only when the selected route is exactly
                // that string.
                if (ObjectUtils.areEqual((selectedItem == null || (routeKey = selectedItem.destination) == null) ? null : routeKey.route, "home_feed")) {
                    this.$flagState.setValue(null);
                }
                return unit;
            case 4:
                ResultKt.throwOnFailure($result);
                WebRtcSession filterSettings = (WebRtcSession) this.$stateHolder.getValue();
                // Without a session nothing happens. With one, the flag is inverted before it is
                // passed, so flag true disables and flag false enables.
                if (filterSettings != null) {
                    filterSettings.setEnabled(!((Boolean) this.$flagState.getValue()).booleanValue());
                }
                return unit;
            case 5:
                ResultKt.throwOnFailure($result);
                WebRtcSession filterSettings2 = (WebRtcSession) this.$stateHolder.getValue();
                if (filterSettings2 != null) {
                    // true selects FilterMode.BEAUTY and false selects FilterMode.NONE.
                    filterSettings2.applyFilter(((Boolean) this.$flagState.getValue()).booleanValue() ? FilterMode.BEAUTY : FilterMode.NONE);
                }
                return unit;
            case 6:
                ResultKt.throwOnFailure($result);
                int mainIndex = MainActivity.defaultIndex;
                // flagState drops to false once the UI state has no incoming call; this branch
                // never sets it back to true.
                if (((DatingUiState) this.$stateHolder.getValue()).incomingCall == null) {
                    this.$flagState.setValue(false);
                }
                return unit;
            case 7:
                ResultKt.throwOnFailure($result);
                int activityIndex = MainActivity.defaultIndex;
                // All three conditions must hold to clear the flag: bootstrap complete, flag
                // currently true, and a current user whose call verification is approved. A null
                // user leaves the flag as it is.
                if (((DatingUiState) this.$stateHolder.getValue()).isAuthBootstrapComplete && ((Boolean) this.$flagState.getValue()).booleanValue()) {
                    UserProfile currentUser = ((DatingUiState) this.$stateHolder.getValue()).currentUser;
                    if (currentUser != null && currentUser.isCallVerificationApproved()) {
                        this.$flagState.setValue(false);
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure($result);
                float gap = LiveChatUi.gapSmall;
                // The default branch ignores both current values and writes fixed ones:
                // stateHolder false, then flagState true.
                this.$stateHolder.setValue(Boolean.FALSE);
                this.$flagState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
