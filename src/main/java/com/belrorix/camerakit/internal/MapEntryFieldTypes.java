package com.belrorix.camerakit.internal;

/** The key and value types of a map field's entries. */
public final class MapEntryFieldTypes {
    public final WireFieldType keyType;
    public final WireFieldType valueType;

    public MapEntryFieldTypes(WireFieldType keyType, WireFieldType valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
