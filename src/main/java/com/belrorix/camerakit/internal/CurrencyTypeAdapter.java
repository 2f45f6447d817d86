/*
 * Converts a Currency to and from JSON as its currency code string; reading looks the code up and
 * writing emits the code of the given Currency.
 */
package com.belrorix.camerakit.internal;

import java.util.Currency;

/** A currency written as its ISO 4217 code. */
public final class CurrencyTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        String code = in.nextString();
        try {
            return Currency.getInstance(code);
        } catch (IllegalArgumentException e) {
            // A code that Currency does not recognize fails as a DateParseFailure naming the code
            // and the reader's path.
            throw new DateParseFailure("Failed parsing '" + code + "' as Currency; at path " + in.getPath());
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        out.value(((Currency) value).getCurrencyCode());
    }
}
