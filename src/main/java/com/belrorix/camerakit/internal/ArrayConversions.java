package com.belrorix.camerakit.internal;

import java.util.Collection;

import kotlin.collections.ArraysKt;

/** Adds an array's elements to a collection and returns that collection. */
public abstract class ArrayConversions {
    public static Collection toCollection(Object[] elements, Collection destination) {
        return ArraysKt.toCollection(elements, destination);
    }
}
