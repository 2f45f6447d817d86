/*
 * Reads and writes URLs as JSON strings in their external form; a JSON null and the text "null"
 * both read as null.
 */
package com.belrorix.camerakit.internal;

import java.net.MalformedURLException;
import java.net.URL;

/** A URL written as its string form; the string "null" reads as null. */
public final class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        if ("null".equals(text)) {
            return null;
        }
        try {
            return new URL(text);
        } catch (MalformedURLException e) {
            // A malformed URL string comes out as a DateParseFailure wrapping the
            // MalformedURLException.
            throw new DateParseFailure(e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        // A null URL is passed to the writer as null.
        out.value(value == null ? null : ((URL) value).toExternalForm());
    }
}
