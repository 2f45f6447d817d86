package unnamed;

/**
 * A camera capture callback held for delivery on another thread: DispatchRunnable kinds 2 to 4
 * hand the capture completed, progressed and failed calls to it.
 */
public final class CaptureCallbackWrapper {
    public final Object callback;

    public CaptureCallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
