/*
 * Wraps Gson's streaming JsonWriter so callers need not handle checked exceptions: each call first
 * copies the lenient field onto the Gson writer, then forwards, and rethrows any IOException as
 * UncheckedIOException. Every method returns this, so calls chain, for example
 * beginObject().name("a").value(1).endObject().
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/** Writes JSON, on the served Gson stream writer. lenient takes effect from the next value written. */
public final class JsonWriter {
    private final com.google.gson.stream.JsonWriter writer;
    /**
     * Read on each call rather than once, so a change applies from the next token; Gson's strict
     * mode rejects NaN or infinite numbers, which lenient mode writes.
     */
    public boolean lenient;

    public JsonWriter(Writer out) {
        this.writer = new com.google.gson.stream.JsonWriter(out);
    }

    private com.google.gson.stream.JsonWriter out() {
        writer.setLenient(lenient);
        return writer;
    }

    public final JsonWriter beginArray() {
        try {
            out().beginArray();
        } catch (IOException e) {
            // Gson's IllegalStateException for an out-of-order call, such as endArray inside an
            // object, is not caught and reaches the caller as is.
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public final JsonWriter endArray() {
        try {
            out().endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public final JsonWriter beginObject() {
        try {
            out().beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public final JsonWriter endObject() {
        try {
            out().endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public final JsonWriter name(String name) {
        try {
            out().name(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public final JsonWriter value(String value) {
        try {
            out().value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * A Number is written as its toString text, so a lazily parsed number keeps the digits it was
     * read with; a null Number writes JSON null.
     */
    public final JsonWriter value(Number value) {
        try {
            out().value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public final JsonWriter value(boolean value) {
        try {
            out().value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public final JsonWriter nullValue() {
        try {
            out().nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
