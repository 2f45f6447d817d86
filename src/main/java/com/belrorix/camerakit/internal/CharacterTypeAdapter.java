/*
 * Reads and writes a char as a JSON string, with JSON null standing for a null value in both
 * directions.
 */
package com.belrorix.camerakit.internal;

/** A one-character string as a Java char. */
public final class CharacterTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        // An empty string or a longer one such as "ab" fails, with the reader's path in the
        // message, rather than being cut to one char.
        if (text.length() != 1) {
            throw new DateParseFailure("Expecting character, got: " + text + "; at " + in.getPath());
        }
        return text.charAt(0);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        // A Character 'x' is written as "x", and null is written as JSON null.
        out.value(value == null ? null : String.valueOf(value));
    }
}
