package com.belrorix.camerakit.internal;

/**
 * JSON adapter for floats: a JSON null reads as null, any other value is read as a double and
 * narrowed to float, and writing emits the value as a number.
 */
public final class ob5 extends TypeAdapter {

    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return (float) jsonReader.nextDouble();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        jsonWriter.value((Number) value);
    }
}
