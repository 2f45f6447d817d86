package com.belrorix.camerakit.internal;

import java.util.UUID;

/** A UUID written as its string form. */
public final class UuidTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            throw new DateParseFailure("Failed parsing '" + text + "' as UUID; at path " + in.getPath());
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        out.value(value == null ? null : value.toString());
    }
}
