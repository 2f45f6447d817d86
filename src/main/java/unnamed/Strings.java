package unnamed;

/**
 * Joins the parts of a message in order; blank checks, trimming and prefixes of possibly-null text.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The text without leading and trailing whitespace ("" for null). */
    public static CharSequence trim(String text) {
        return text == null ? "" : text.trim();
    }

    /** The first {@code count} characters of the text (all of it when shorter, "" for null). */
    public static String take(int count, String text) {
        if (text == null) {
            return "";
        }
        return text.length() <= count ? text : text.substring(0, count);
    }
}
