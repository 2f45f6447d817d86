package com.belrorix.camerakit.internal;

import java.util.Set;

/**
 * Kotlin's setOf(vararg): a read-only set of the elements, in their order, without duplicates.
 */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
