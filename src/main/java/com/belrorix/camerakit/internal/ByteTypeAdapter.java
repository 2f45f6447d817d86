/*
 * JSON adapter for byte values: reads a JSON null as null, otherwise an int narrowed to byte, and
 * writes the value as a Number.
 */
package com.belrorix.camerakit.internal;

public final class ByteTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else {
            try {
                // Narrowing wraps values outside -128..127, so 200 becomes -56.
                return (byte) jsonReader.nextInt();
            } catch (NumberFormatException e) {
                // Non-numeric input surfaces as DateParseFailure wrapping the
                // NumberFormatException.
                throw new DateParseFailure(e);
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value((Number) obj);
    }
}
