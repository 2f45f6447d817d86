/*
 * Gives the app's compiled code static entry points to kotlin.text. The blank, empty, trim, take,
 * drop, search, split and line tests forward to StringsKt, some under short alias names (T, i0, J,
 * truncate, firstChars) that call the fuller method. It also joins a prefix with a value, finishes
 * a StringBuilder with a closing character, and draws a bold name over a label-style role through
 * ScreenKit.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kotlin string helpers of the lowered code (kotlin.text), under the names its callers use.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean T(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        // Null returns true before isBlank runs, because StringsKt.isBlank expects a non-null
        // text.
        return text == null || isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence i0(CharSequence text) {
        return trim(text);
    }

    /** The first count characters of text (all of it when shorter). */
    public static String take(int count, String text) {
        // The arguments are swapped into Kotlin's order. take(3, "hello") gives "hel", take(9,
        // "hi") gives "hi", and a negative count throws IllegalArgumentException.
        return StringsKt.take(text, count);
    }

    public static String truncate(int count, String text) {
        return take(count, text);
    }

    public static String firstChars(int count, String text) {
        return take(count, text);
    }

    public static String drop(int count, String text) {
        // drop(2, "hello") gives "llo", and a count past the end gives an empty string.
        return StringsKt.drop(text, count);
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean J(CharSequence text, CharSequence part, boolean ignoreCase) {
        return containsIgnoreCase(text, part, ignoreCase);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static List split(CharSequence text, char[] delimiters) {
        // The split has no case folding and limit 0, so every piece is kept: split("a,,b", {','})
        // gives [a, , b].
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** prefix followed by value. */
    public static String concat(Object value, String prefix) {
        // The value comes first in the arguments but last in the result: concat(5, "id=") gives
        // "id=5".
        return prefix + value;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        // Appends to the caller's builder in place, so the builder keeps the added text after the
        // call returns.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * A player's name and role under it (as the battle card's player columns show them): the name
     * bold, the role in the label style.
     */
    public static void renderLabel(String name, String role, androidx.compose.runtime.Composer composer, int changed) {
        ScreenKit.text(composer, name, ScreenKit.TITLE, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold());
        ScreenKit.text(composer, role, ScreenKit.LABEL);
    }
}
