package unnamed;

/** The marker a suspend function returns when it suspends (kotlin.coroutines.intrinsics). */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
