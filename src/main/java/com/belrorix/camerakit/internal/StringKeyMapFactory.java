package com.belrorix.camerakit.internal;

/** Makes an empty JSON object map (keys sorted for lookup, kept in insertion order) for a map with text keys. */
public final class StringKeyMapFactory implements ValueSupplier {
    @Override
    public final Object supply() {
        return new AvlTreeMap();
    }
}
