/*
 * Null is handled here on both sides, so the delegate never receives it: writing emits a JSON
 * null, and reading consumes a null token and returns null; everything else passes through.
 */
package com.belrorix.camerakit.internal;

/**
 * Wraps a delegate {@link TypeAdapter} to allow it to handle {@code null} values.
 */
public final class NullSafeTypeAdapter extends TypeAdapter {

    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }

        delegate.write(out, value);
    }

    @Override public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would still be positioned on it for
            // the next read.
            in.nextNull();
            return null;
        }

        return delegate.read(in);
    }
}
