/*
 * JSON adapter that reads a JSON null as null and any other token through nextNumber, and writes
 * values as Number.
 */
package com.belrorix.camerakit.internal;

public final class NumberTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else {
            return jsonReader.nextNumber();
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value((Number) obj);
    }
}
