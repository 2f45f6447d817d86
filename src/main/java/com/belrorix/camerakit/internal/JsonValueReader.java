/*
 * Turns the token stream from a JsonReader2 into plain Java values by recursive descent. Numbers
 * become Double, strings become String, booleans become Boolean, and JSON null becomes null.
 * Arrays become unmodifiable lists and objects become unmodifiable insertion-ordered maps. Each
 * call reads exactly one complete value.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import unnamed.MediaSdkAdapter;

public abstract class JsonValueReader {
    public static final Logger logger = Logger.getLogger(JsonValueReader.class.getName());

    public static Object readValue(final JsonReader2 reader) {
        // The reader must still have a token before a value is read.
        ArgumentChecks2.checkState("unexpected end of JSON", reader.hasNext());
        boolean b = false;
        switch (reader.peek()) {
            default: {
                // Tokens that cannot start a value, such as a stray name or a closing bracket, are
                // reported with the reader's path.
                MediaSdkAdapter.throwIllegalState(reader.getPath(), "Bad token: ");
                return null;
            }
            case NUMBER: {
                // Every JSON number becomes a Double, so 3 is read as 3.0.
                return reader.nextDouble();
            }
            case NULL: {
                reader.nextNull();
                return null;
            }
            case STRING: {
                return reader.nextString();
            }
            case BOOLEAN: {
                return reader.nextBoolean();
            }
            case BEGIN_ARRAY: {
                reader.beginArray();
                final ArrayList list = new ArrayList();
                while (reader.hasNext()) {
                    // Recurses per element, so nested arrays and objects are read in full before
                    // the next element.
                    list.add(readValue(reader));
                }
                // After the loop the next token must close the array; b records that and the state
                // check reports the path otherwise.
                if (reader.peek() == JsonToken.END_ARRAY) {
                    b = true;
                }
                ArgumentChecks2.checkState("Bad token: " + reader.getPath(), b);
                reader.endArray();
                // For example, [1, "a", null] becomes an unmodifiable list [1.0, "a", null].
                return Collections.unmodifiableList((List<?>)list);
            }
            case BEGIN_OBJECT: {
                reader.beginObject();
                final LinkedHashMap linkedHashMap = new LinkedHashMap();
                while (reader.hasNext()) {
                    // LinkedHashMap keeps key order; a repeated name overwrites the earlier value
                    // but keeps the key's first position.
                    linkedHashMap.put(reader.nextName(), readValue(reader));
                }
                if (reader.peek() == JsonToken.END_OBJECT) {
                    b = true;
                }
                ArgumentChecks2.checkState("Bad token: " + reader.getPath(), b);
                reader.endObject();
                return Collections.unmodifiableMap((Map<?, ?>)linkedHashMap);
            }
        }
    }
}
