/*
 * Serialises a value tree, the kind JsonNodeTypeAdapter.read builds, by recursing through arrays
 * and objects and writing each leaf to the writer in document order. Object members come out in
 * the map's iteration order.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/** Writes a JSON tree (null, primitive, array or object) to a JSON writer. */
public abstract class JsonStreams {
    public static void write(JsonWriter out, ProtoMessageBase3 element) throws IOException {
        // A Java null and SingletonValue both write as JSON null.
        if (element == null || element instanceof SingletonValue) {
            out.nullValue();
        } else if (element instanceof PrimitiveValue) {
            PrimitiveValue primitive = (PrimitiveValue) element;
            Object value = primitive.value;
            if (value instanceof Number) {
                out.value(primitive.asNumber());
            } else if (value instanceof Boolean) {
                out.value(((Boolean) value).booleanValue());
            } else {
                // Any primitive that is neither a number nor a boolean is written as its string
                // form.
                out.value(String.valueOf(value));
            }
        } else if (element instanceof ItemList) {
            out.beginArray();
            for (Object item : ((ItemList) element).items) {
                write(out, (ProtoMessageBase3) item);
            }
            out.endArray();
        } else if (element instanceof AvlTreeMapHolder) {
            out.beginObject();
            Iterator entries = ((AvlTreeMapHolder) element).map.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                out.name((String) entry.getKey());
                write(out, (ProtoMessageBase3) entry.getValue());
            }
            out.endObject();
        } else {
            // Any other ProtoMessageBase3 subtype has no JSON form here and stops the write
            // partway, leaving the output already emitted in place.
            throw new IllegalArgumentException("Couldn't write " + element.getClass());
        }
    }
}
