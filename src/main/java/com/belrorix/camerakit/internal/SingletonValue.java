/*
 * Message value where any two SingletonValue instances are equal; hashCode comes from the class,
 * so equal instances share one hash.
 */
package com.belrorix.camerakit.internal;

public final class SingletonValue extends ProtoMessageBase3 {
    public static final SingletonValue INSTANCE = new SingletonValue();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SingletonValue);
    }

    @Override
    public final int hashCode() {
        return SingletonValue.class.hashCode();
    }
}
