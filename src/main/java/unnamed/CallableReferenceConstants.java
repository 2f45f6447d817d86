package unnamed;

import kotlin.jvm.internal.CallableReference;

/** Kotlin's marker for a callable reference without a bound receiver. */
public final class CallableReferenceConstants {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    private CallableReferenceConstants() {
    }
}
