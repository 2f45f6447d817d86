package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

/** Lazy values under their short name: a() checks the initializer and makes a synchronized lazy. */
public final class a71 {
    private a71() {
    }

    public static e45 a(Object checked, String name, Function0<?> initializer) {
        Preconditions.checkNotNullParameter(checked, name);
        return new LazyValue(initializer);
    }
}
