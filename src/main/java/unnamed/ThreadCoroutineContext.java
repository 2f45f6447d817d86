package unnamed;

/** A context bound to one thread. */
public abstract class ThreadCoroutineContext {
    public abstract Thread getThread();
}
