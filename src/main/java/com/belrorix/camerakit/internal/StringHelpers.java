/*
 * Passes text operations straight to the Kotlin library, fixing the optional arguments: replace
 * and split are case-sensitive, and split has no limit.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

import kotlin.text.StringsKt;

/** The string helpers of the Kotlin library as the camera kit's code calls them. */
public abstract class StringHelpers {
    public static String replace(String text, String oldValue, String newValue) {
        // Every occurrence is replaced, so replacing "a" with "b" in "aXa" gives "bXb".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static Integer toIntOrNull(String text) {
        // Text that is not a decimal int or that is outside the int range gives null rather than
        // throwing; "12" gives 12 and "3e1" gives null.
        return StringsKt.toIntOrNull(text);
    }

    public static CharSequence trim(CharSequence text) {
        // Whitespace is removed from both ends only; inner spaces stay.
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
