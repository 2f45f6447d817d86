/*
 * Coroutine step that takes the session in filterState and applies the FilterMode held in
 * filterHolder. If there is no session it does nothing. Any Throwable from applying the filter is
 * logged and shown to the user as a short toast instead of leaving the coroutine. create copies
 * every captured value into a new instance, and invoke runs that copy straight through because the
 * body never suspends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class FilterApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState filterHolder;
    public final MutableState resultState;
    public final MutableState filterState;
    public final boolean enabled;

    public FilterApplyCoroutine(boolean enabled, Context context,
                                MutableState filterState,
                                MutableState resultState,
                                MutableState filterHolder,
                                Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.context = context;
        this.filterState = filterState;
        this.resultState = resultState;
        this.filterHolder = filterHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the new continuation and runs its body at once.
        // It returns Unit whatever the body does.
        FilterApplyCoroutine result = (FilterApplyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendContinuation2) {
        return new FilterApplyCoroutine(enabled, context, filterState, resultState, filterHolder, suspendContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.n(obj);
        Object springSpec = ChatMessageComposables.defaultSpringSpec;
        WebRtcSession settings = (WebRtcSession) filterState.getValue();
        Unit unit = Unit.INSTANCE;
        // A null session means there is nothing to filter, so the body ends here.
        if (settings == null){
            return unit;
        }
        StringUtils.trim("").toString();

        // Catching Throwable also covers errors from native filter code, so one bad filter does
        // not end the calling scope.
        try {
            settings.applyFilter((FilterMode) filterHolder.getValue());
        } catch (Throwable t) {
            Log.e("FILTER_CRASH", "Filter failed", t);
            // The toast tells the user the filter failed, and the log entry keeps the stack trace.
            Toast.makeText(context, "Filter not supported on this device.", Toast.LENGTH_SHORT).show();
        }
        return unit;
    }
}
