/*
 * Wraps Gson's streaming JsonReader so callers need not handle checked exceptions: each call
 * forwards to the Gson reader and rethrows an IOException as an unchecked DateParseFailure. Tokens
 * are read in Gson's order: peek shows the kind, then the matching next, begin or end call
 * consumes it, and hasNext tells when an array or object has no more members.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;

/** Reads JSON tokens, on the served Gson stream reader; malformed input throws DateParseFailure. */
public final class JsonReader2 {
    private final JsonReader reader;

    public JsonReader2(Reader in) {
        this.reader = new JsonReader(in);
    }

    /**
     * Only IOExceptions come through here, Gson's MalformedJsonException among them; a token of
     * the wrong kind makes Gson throw IllegalStateException, which callers get unwrapped.
     */
    private static DateParseFailure failure(IOException e) {
        return new DateParseFailure(e);
    }

    public final JsonToken peek() {
        try {
            // Gson's token maps to the local JsonToken by constant name, so both enums must keep
            // the same names; a name the local enum lacks makes valueOf throw
            // IllegalArgumentException.
            return JsonToken.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final String nextName() {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    /** The number as written, parsed only when asked for one of its values. */
    public final Number nextNumber() {
        // Gson's nextString returns a number token's text, so "1.50" stays "1.50"; it also takes a
        // string token, so a quoted number reads the same way.
        return new LazilyParsedNumber(nextString());
    }

    public final boolean nextBoolean() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final int nextInt() {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final long nextLong() {
        try {
            return reader.nextLong();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public final void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    /**
     * Unlike the other calls getPath cannot fail, and gives a location such as $.items[2] for
     * error messages.
     */
    public final String getPath() {
        return reader.getPath();
    }
}
