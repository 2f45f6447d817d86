package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes a value with the adapter of its runtime class where that differs from the declared
 * type (Object, a type variable, a supertype); reads with the declared type's adapter.
 */
public final class RuntimeTypeAdapter extends TypeAdapter {
    public final Gson context;
    public final TypeAdapter delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final Object read(JsonReader2 in) {
        return delegate.read(in);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        TypeAdapter chosen = delegate;
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            Type runtimeType = value.getClass();
            if (runtimeType != type) {
                chosen = context.getAdapter(new TypeToken(runtimeType));
            }
        }
        chosen.write(out, value);
    }
}
