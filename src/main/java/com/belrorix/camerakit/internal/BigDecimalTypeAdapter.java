/*
 * Reads the number token as a string, so no digits are lost to double rounding.
 */
package com.belrorix.camerakit.internal;

import java.math.BigDecimal;

/** A JSON number, exactly, as a BigDecimal. */
public final class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        // A JSON null reads as a null BigDecimal instead of an error.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            // Text that BigDecimal cannot parse, such as "abc", is rethrown with the reader's path
            // so the bad field can be found.
            throw new DateParseFailure("Failed parsing '" + text + "' as BigDecimal; at path " + in.getPath());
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
