/*
 * Immutable record of one reflected field binding: the field, its name, whether it is written and
 * read, its type adapter, Gson context and type token, and flags for primitive and required. The
 * constructor only copies its arguments and holds no logic.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;

public final class BoundField {
    public final Field field;
    public final boolean primitive;
    public final TypeAdapter typeAdapter;
    public final Gson context;
    public final TypeToken type;
    public final boolean required;
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;

    public BoundField(String name, boolean serialized, boolean deserialized, Field field, boolean primitive, TypeAdapter typeAdapter, Gson context, TypeToken type, boolean required) {
        this.field = field;
        this.primitive = primitive;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.type = type;
        this.required = required;
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }
}
