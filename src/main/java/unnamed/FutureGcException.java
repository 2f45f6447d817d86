package unnamed;

/** Tells that a completer was garbage collected before it completed its future. */
public final class FutureGcException extends Throwable {
    public FutureGcException(String message, int kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
