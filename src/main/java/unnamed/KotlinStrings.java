package unnamed;

/** Text helpers of the Kotlin standard library under the short names the app's compiled code calls. */
public final class KotlinStrings {
    private KotlinStrings() {
    }

    /** Whether the text is empty or only whitespace (isBlank). */
    public static boolean T(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The text without leading and trailing whitespace (trim). */
    public static CharSequence i0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** The first {@code count} characters of the text (take). */
    public static String h0(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** The text before the first {@code delimiter}, or all of it (substringBefore). */
    public static String f0(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }
}
