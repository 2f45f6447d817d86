package com.belrorix.camerakit.internal;

/** A key and its value, as a map entry to be: the {@link ValuePair} under the name its users give it. */
public final class KeyValuePair extends ValuePair {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
