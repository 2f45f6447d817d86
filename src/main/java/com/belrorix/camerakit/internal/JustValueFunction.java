package com.belrorix.camerakit.internal;

/**
 * A function that answers every input with the one value a.
 */
public final class JustValueFunction implements f62 {
    public final Object a;

    public JustValueFunction(Object value) {
        this.a = value;
    }

    @Override
    public Object apply(Object input) {
        return this.a;
    }
}
