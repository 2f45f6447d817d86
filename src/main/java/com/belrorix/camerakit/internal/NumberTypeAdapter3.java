/*
 * JSON adapter for numbers. It writes null as JSON null, rejects NaN and infinite values, and
 * reads any non-null token as a double.
 */
package com.belrorix.camerakit.internal;

public final class NumberTypeAdapter3 extends TypeAdapter {
    @Override // com.belrorix.camerakit.internal.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) {
        Number number2 = (Number) obj;
        if (number2 == null) {
            jsonWriter.nullValue();
            return;
        }
        double doubleValue = number2.doubleValue();
        // JSON has no literal for NaN or infinity, so a value such as 1.0/0 fails here rather than
        // producing output that is not valid JSON.
        if (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue)) {
            throw new IllegalArgumentException(doubleValue + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
        jsonWriter.value(number2);
    }

    @Override // com.belrorix.camerakit.internal.TypeAdapter
    public final Object read(JsonReader2 jsonReader2) {
        // Reading always gives a Double, whatever numeric type was written. For example, 3 reads
        // back as 3.0.
        if (jsonReader2.peek() != JsonToken.NULL) {
            return jsonReader2.nextDouble();
        }
        // The null token has to be consumed so that the reader moves past it.
        jsonReader2.nextNull();
        return null;
    }
}
