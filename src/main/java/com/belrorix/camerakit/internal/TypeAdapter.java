package com.belrorix.camerakit.internal;

/** Reads values of one type from JSON and writes them back. */
public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader2 in);

    public abstract void write(JsonWriter out, T value);
}
