package unnamed;

/** Text joining helpers. */
public final class TextUtils {
    private TextUtils() {
    }

    /** first, the separator, then second, as one string. */
    public static String join(Object first, String separator, Object second) {
        return String.valueOf(first) + separator + second;
    }
}
