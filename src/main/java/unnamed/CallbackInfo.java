package unnamed;

/** What a lifecycle callback is told when it is attached or detached. */
public final class CallbackInfo {
}
