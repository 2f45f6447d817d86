/*
 * Converts an AtomicInteger to and from a JSON number: it writes the current value and reads into
 * a new instance.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** An AtomicInteger written as its number. */
public final class AtomicIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        try {
            return new AtomicInteger(in.nextInt());
        } catch (NumberFormatException e) {
            // A number that nextInt rejects is rethrown wrapped in a DateParseFailure.
            throw new DateParseFailure(e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        out.value(((AtomicInteger) value).get());
    }
}
