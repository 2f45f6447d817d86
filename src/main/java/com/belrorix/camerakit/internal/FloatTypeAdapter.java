/*
 * Reads and writes a nullable float as JSON. A JSON null maps to Java null and back. A number is
 * read as a double and narrowed to float, so digits beyond float precision are lost. Writing
 * requires a Number.
 */
package com.belrorix.camerakit.internal;

/** A JSON number as a Java float. */
public final class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return (float) in.nextDouble();
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            out.value((Number) value);
        }
    }
}
