package unnamed;

/** Message builders whose text names the calling thread. */
public abstract class TextBuilders {
    /** A builder holding the prefix, the current thread's id and the text after it, for the caller to finish. */
    public static StringBuilder join(String prefix, String next) {
        return new StringBuilder(prefix).append(Thread.currentThread().getId()).append(next);
    }
}
