package com.belrorix.camerakit.internal;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Set difference and union of the Kotlin library; the result is a new set. */
public abstract class SetOperations {
    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
