/*
 * JSON type adapter that refuses java.lang.Class values in both directions. Writing throws
 * UnsupportedOperationException naming the class, and reading throws without one.
 */
package com.belrorix.camerakit.internal;

public final class ClassTypeAdapter extends TypeAdapter {
    @Override // com.belrorix.camerakit.internal.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) {
        Class cls = (Class) obj;
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + cls.getName() + ". Forgot to register a type adapter?");
    }

    @Override // com.belrorix.camerakit.internal.TypeAdapter
    public final Object read(JsonReader2 jsonReader2) {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }
}
