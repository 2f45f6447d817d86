package com.belrorix.camerakit.internal;

/**
 * Null-checks only checkedProvider, reported under name. The holder wraps provider.
 */
public abstract class CheckedFactory {
    public static ProviderHolder create(ValueProvider5 checkedProvider, String name, ValueProvider5 provider) {
        NullChecks.checkParameterNotNull(checkedProvider, name);
        return new ProviderHolder(provider);
    }
}
