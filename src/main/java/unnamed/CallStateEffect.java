package unnamed;

import android.util.Log;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The root screen's effect on the call's state (kind 1): ScreenContent restarts it whenever the
 * call state or the connection state changes, and each run records the pair in the log. It
 * holds only the UI state, so it changes nothing.
 */
public final class CallStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State uiState;
    public final int kind;

    public CallStateEffect(State uiState, Continuation continuation, int kind) {
        super(2, continuation);
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallStateEffect(this.uiState, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallStateEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DatingUiState state = (DatingUiState) this.uiState.getValue();
        Log.d("MainActivity", "Call state: " + state.callState + ", connection: " + state.connectionState);
        return Unit.INSTANCE;
    }
}
