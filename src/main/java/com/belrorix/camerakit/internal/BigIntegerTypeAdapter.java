/*
 * Converts between JSON values and BigInteger: a null token reads as null, and any other value is
 * read as a string and parsed.
 */
package com.belrorix.camerakit.internal;

import java.math.BigInteger;

/**
 * A {@link TypeAdapter} for {@link BigInteger} values.
 */
public final class BigIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 json) {
        if (json.peek() == JsonToken.NULL) {
            json.nextNull();
            return null;
        }
        try {
            String value = json.nextString();
            return new BigInteger(value);
        } catch (NumberFormatException e) {
            throw new DateParseFailure(e);
        }
    }

    @Override
    public final void write(JsonWriter json, Object src) {
        json.value((BigInteger) src);
    }
}
