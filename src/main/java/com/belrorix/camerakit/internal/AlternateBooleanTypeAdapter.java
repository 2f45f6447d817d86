/*
 * Reads and writes a nullable Boolean as a JSON string, so null round-trips through either JSON
 * null or "null".
 */
package com.belrorix.camerakit.internal;

/** A boolean written as a string: "true", "false" or "null". */
public final class AlternateBooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        // Boolean.valueOf ignores case and yields false for anything but "true", so "yes" reads
        // false.
        return "null".equals(s) ? null : Boolean.valueOf(s);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        out.value(value == null ? "null" : value.toString());
    }
}
