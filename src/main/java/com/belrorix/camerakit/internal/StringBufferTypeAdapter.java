/*
 * Reads a JSON string token into a new StringBuffer and writes a buffer back out as its text.
 */
package com.belrorix.camerakit.internal;

/** A JSON string as a StringBuffer. */
public final class StringBufferTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        // The null token must be consumed, or the reader stays stuck on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new StringBuffer(in.nextString());
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        // A null value is passed to the writer as null, and any other value is written as its
        // toString text.
        out.value(value == null ? null : value.toString());
    }
}
