package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class FilterApplyCoroutine extends d55 implements Function2 {
    public final Context context;
    public final MutableState filterHolder;
    public final MutableState resultState;
    public final MutableState filterState;
    public final boolean enabled;

    public FilterApplyCoroutine(boolean enabled, Context context,
                                MutableState filterState,
                                MutableState resultState,
                                MutableState filterHolder,
                                SuspendContinuation2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.context = context;
        this.filterState = filterState;
        this.resultState = resultState;
        this.filterHolder = filterHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body directly; invokeSuspend never suspends, so
        // unit is always returned.
        FilterApplyCoroutine result = (FilterApplyCoroutine) create((ProviderHolder) obj, (SuspendContinuation2) obj2);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SuspendContinuation2 create(Object obj, SuspendContinuation2 suspendContinuation2) {
        // Carries every captured value into the new instance with the given continuation.
        return new FilterApplyCoroutine(enabled, context, filterState, resultState, filterHolder, suspendContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ec.n(obj);
        Object springSpec = Shadow.defaultSpringSpec;
        WebRtcSession settings = (WebRtcSession) filterState.getValue();
        Unit unit = Unit.INSTANCE;
        // With no settings yet there is nothing to apply, and the call is a no-op.
        if (settings == null){
            return unit;
        }
        StringUtils.trim("").toString();

        // Any failure from applyFilter is logged and shown as a short toast instead of leaving the
        // coroutine.
        try {
            settings.applyFilter((FilterMode) filterHolder.getValue());
        } catch (Throwable t) {
            Log.e("FILTER_CRASH", "Filter failed", t);
            Toast.makeText(context, "Filter not supported on this device.", Toast.LENGTH_SHORT).show();
        }
        return unit;
    }
}
