package com.belrorix.camerakit.internal;

/** Pairs two values (as an {@link a24}); a is the one instance. */
public final class qy3 implements BinaryOperation {
    public static final qy3 a = new qy3();

    private qy3() {
    }

    @Override
    public Object apply(Object first, Object second) {
        return new a24(first, second);
    }
}
