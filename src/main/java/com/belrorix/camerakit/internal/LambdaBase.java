package com.belrorix.camerakit.internal;

/**
 * Base of the function objects that work out their value in getValue; asked to supply, they
 * answer with that value.
 */
public abstract class LambdaBase implements ValueSupplier {
    public abstract Object getValue();

    @Override
    public final Object supply() {
        return getValue();
    }
}
