package unnamed;

/** Message builders whose text names the calling thread. */
public abstract class TextBuilders {
    /** A builder holding the prefix, the current thread's id and the text after it, for the caller to finish. */
    public static StringBuilder join(String prefix, String next) {
        return new StringBuilder(prefix).append(Thread.currentThread().getId()).append(next);
    }

    /** Appends the value and the suffix to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
