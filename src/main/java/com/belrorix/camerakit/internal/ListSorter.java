package com.belrorix.camerakit.internal;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** List helpers of the Kotlin library as the camera kit's code calls them. */
public abstract class ListSorter {
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static List drop(int count, Iterable elements) {
        return CollectionsKt.drop(elements, count);
    }

    public static List difference(Iterable elements, Iterable removed) {
        return CollectionsKt.minus(elements, removed);
    }

    public static List plus(List first, List second) {
        return CollectionsKt.plus(first, second);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /**
     * Joins the elements; a null prefix, postfix or transform takes the library's default (no
     * prefix or postfix, each element's string), as the default mask of the callers tells.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(elements, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static String join(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        return joinToString(elements, separator, prefix, postfix, transform, defaultsMask);
    }
}
