package com.belrorix.camerakit.internal;

/** Pairs two values (as an {@link a24}); a is the one instance. */
public final class PairingFunction implements BinaryOperation {
    public static final PairingFunction a = new PairingFunction();

    private PairingFunction() {
    }

    @Override
    public Object apply(Object first, Object second) {
        return new a24(first, second);
    }
}
