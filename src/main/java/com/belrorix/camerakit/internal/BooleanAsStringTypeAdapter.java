/*
 * Reads and writes a boolean as a JSON string; any text other than "true", in any case, reads as
 * false.
 */
package com.belrorix.camerakit.internal;

public final class BooleanAsStringTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return Boolean.valueOf(jsonReader.nextString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        Boolean bool = (Boolean) value;
        // A null is written as the string "null", not a JSON null, so it reads back as false.
        jsonWriter.value(bool == null ? "null" : bool.toString());
    }
}
