package unnamed;

// Supplies the thread given at construction to the base class.
public final class ThreadContext extends ThreadCoroutineContext {
    public final Thread thread;

    /**
     * getThread returns this same Thread on every call.
     */
    public ThreadContext(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
