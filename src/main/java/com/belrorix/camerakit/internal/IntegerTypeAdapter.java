package com.belrorix.camerakit.internal;

/** A JSON number as a Java int; a value that is not an integer fails. */
public final class IntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return in.nextInt();
        } catch (NumberFormatException e) {
            throw new DateParseFailure(e);
        }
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
