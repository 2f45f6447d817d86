package unnamed;

/**
 * Kotlin string tests (see StringUtils) under the names some callers use.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean T(CharSequence text) {
        return isBlank(text);
    }

    public static boolean J(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringUtils.containsIgnoreCase(text, part, ignoreCase);
    }
}
