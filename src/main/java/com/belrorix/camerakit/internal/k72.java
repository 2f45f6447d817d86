package com.belrorix.camerakit.internal;

/**
 * A function that answers every input with the one value a.
 */
public final class k72 implements f62 {
    public final Object a;

    public k72(Object value) {
        this.a = value;
    }

    @Override
    public Object apply(Object input) {
        return this.a;
    }
}
