package unnamed;

import okio.Sink;

/**
 * A write target that may not be connected yet: {@link #sink} stays null until the transport
 * hands one over, and write failures go to {@link #exceptionHandler}.
 */
public final class SinkWriter {
    /** Receives the failure of a queued write. */
    public interface ExceptionHandler {
        void onException(Throwable error);
    }

    public Sink sink;
    public final ExceptionHandler exceptionHandler;

    public SinkWriter(ExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }
}
