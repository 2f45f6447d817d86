package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

/**
 * Null-checks only checkedProvider, reported under name. The lazy value runs provider once, on
 * first use.
 */
public abstract class CheckedFactory {
    public static LazyValue createLazy(ValueProvider5 checkedProvider, String name, ValueProvider5 provider) {
        NullChecks.checkParameterNotNull(checkedProvider, name);
        return new LazyValue(provider::invoke);
    }

    public static LazyValue createChecked(Function0<?> checkedInitializer, String name, Function0<?> initializer) {
        NullChecks.checkParameterNotNull(checkedInitializer, name);
        return new LazyValue(initializer);
    }
}
