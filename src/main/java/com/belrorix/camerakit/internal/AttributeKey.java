package com.belrorix.camerakit.internal;

import io.grpc.Attributes;

/**
 * A named key of gRPC attributes ({@link Attributes.Key}, made here from its debug name).
 */
public final class AttributeKey {
    public final String name;
    public final Attributes.Key key;

    public AttributeKey(String name) {
        this.name = name;
        this.key = Attributes.Key.create(name);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
