package com.belrorix.camerakit.internal;

/** A map field's default entry: the types of key and value, and the value of each when absent. */
public final class MapEntryMetadata {
    public final MapEntryFieldTypes fieldTypes;
    public final Object defaultKey;
    public final Object defaultValue;

    public MapEntryMetadata(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
        this.fieldTypes = new MapEntryFieldTypes(keyType, valueType);
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }
}
