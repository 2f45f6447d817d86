/*
 * Reads a JSON boolean into a new AtomicBoolean and writes an AtomicBoolean's current value as a
 * JSON boolean, so true round-trips as true.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** An AtomicBoolean written as its boolean. */
public final class AtomicBooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        return new AtomicBoolean(in.nextBoolean());
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        out.value(((AtomicBoolean) value).get());
    }
}
