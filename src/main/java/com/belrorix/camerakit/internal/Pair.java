package com.belrorix.camerakit.internal;

/** Two values carried together, read as first and second: the {@link ValuePair} under the name its users give it. */
public final class Pair extends ValuePair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
