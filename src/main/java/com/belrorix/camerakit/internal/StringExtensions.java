/*
 * Forwards each call to the Kotlin library's text functions with fixed defaults, so the callers
 * need not pass ignoreCase or limit.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

import kotlin.text.StringsKt;

/** The string helpers of the Kotlin library under the names the lens file code calls. */
public abstract class StringExtensions {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static List split(CharSequence text, char[] delimiters) {
        // The split is case-sensitive, and a limit of 0 means no limit, so splitting "a,b,,c" on
        // ',' gives [a, b, "", c].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // With ignoreCase true, "Lens" starts with "le".
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
