package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;

/** Prefix test of the Kotlin library, optionally ignoring case. */
public abstract class StringMatching {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
