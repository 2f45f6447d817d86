/*
 * Thin delegates to Kotlin's string functions, plus plain three-part concatenation.
 */
package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin library: replace all, prefix test, concatenation. */
public abstract class TextUtil {
    /**
     * Replaces every occurrence, matching case exactly because ignoreCase is passed as false.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Under Java concatenation a null part is written as "null".
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
