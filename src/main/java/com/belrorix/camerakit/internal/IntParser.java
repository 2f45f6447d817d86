/*
 * Converts java.sql.Time to and from JSON strings in the US-locale pattern hh:mm:ss a, with JSON
 * null mapping to Java null.
 */
package com.belrorix.camerakit.internal;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Reads and writes java.sql.Time as "hh:mm:ss a". */
public final class IntParser extends TypeAdapter<Time> {
    /**
     * SimpleDateFormat keeps mutable state, so read and write are synchronized on this adapter to
     * share one instance.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a", Locale.US);

    @Override
    public synchronized Time read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return new Time(format.parse(text).getTime());
        } catch (ParseException e) {
            // A failed parse reports the text and the reader's path.
            throw new DateParseFailure("Failed parsing '" + text + "' as SQL Time; at path " + in.getPath(), e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Time value) {
        out.value(value == null ? null : format.format(value));
    }
}
