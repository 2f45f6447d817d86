package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * awaitClose of a callback flow's producer scope, as the lowered state machines call it.
 */
public final class EmitterScopes {
    private EmitterScopes() {
    }

    /** Suspends until the channel closes, then runs onClose. */
    public static Object awaitRelease(Object scope, Function0 onClose, Continuation continuation) {
        return ProduceKt.awaitClose((ProducerScope) scope, onClose, continuation);
    }
}
