/*
 * JSON adapter for Number. Reading consumes a JSON null and returns null, and reads any other
 * token with nextNumber. Writing emits null for a null value and the number otherwise.
 */
package com.belrorix.camerakit.internal;

public final class NumberTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() != JsonToken.NULL) {
            return jsonReader.nextNumber();
        }
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number);
        }
    }
}
