package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds every argument of ComposableRunner.render so the call can be replayed later as a Function2
 * of composer and changed bits.
 */
public final class ComposableInvoker extends Lambda implements Function2 {
    public final Callable2 context;
    public final long endTime;
    public final int flags;
    public final ComposableLambdaImpl callbacks;
    public final ComposableParams params;
    public final Modifier scope;
    public final long startTime;
    public final StateHolder state;

    public ComposableInvoker(Callable2 context, Modifier scope, StateHolder state, long startTime, long endTime, ComposableParams params, ComposableLambdaImpl callbacks, int flags) {
        super(2);
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
        this.params = params;
        this.callbacks = callbacks;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        int a = StringResources.updateChangedFlags(this.flags | 1);
        ComposableRunner.render(this.context, this.scope, this.state, this.startTime, this.endTime, this.params, this.callbacks, composer, a);
        return Unit.INSTANCE;
    }
}
