package unnamed;

/** Fails a resolver when the work it waits for cannot run; kind 0 is a snapshot whose renderer is not ready. */
public final class FailureTask implements Runnable {
    public final FutureResolver resolver;
    public final int kind;

    public FailureTask(FutureResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                resolver.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                break;
            default:
                resolver.setException(new Exception("Failed to run: processor not ready."));
        }
    }
}
