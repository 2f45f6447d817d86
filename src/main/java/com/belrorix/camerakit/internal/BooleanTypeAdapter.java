package com.belrorix.camerakit.internal;

/** Reads a boolean, also written as the string "true" or "false"; writes true, false or null. */
public final class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (in.peek() == JsonToken.STRING) {
            return Boolean.parseBoolean(in.nextString());
        }
        return in.nextBoolean();
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(((Boolean) value).booleanValue());
        }
    }
}
