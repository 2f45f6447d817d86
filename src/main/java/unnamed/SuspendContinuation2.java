package unnamed;

/**
 * getContext supplies the context, and resumeWith receives the result of the suspended call.
 */
public interface SuspendContinuation2 {
    CoroutineContextSet getContext();

    void resumeWith(Object result);
}
