package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions (kotlin.collections.CollectionsKt) under their short names. */
public final class KotlinCollections {
    private KotlinCollections() {
    }

    /** The first element; the list must not be empty. */
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * The elements joined into one string; a null separator, prefix, postfix or transform takes
     * its default (", ", none, none, toString) as the bits of mask say.
     */
    public static String a(Iterable<?> elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** The elements as a set, in their order. */
    public static <T> Set<T> b(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }
}
