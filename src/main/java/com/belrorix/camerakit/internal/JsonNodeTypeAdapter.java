/*
 * Converts between JSON and a tree of values. read walks the reader recursively, making a
 * PrimitiveValue for each string, number or boolean, SingletonValue for null, an ItemList for each
 * array and an AvlTreeMapHolder for each object. write hands the tree to JsonStreams.write.
 */
package com.belrorix.camerakit.internal;

/** Reads a JSON value as a tree (null, primitive, array or object) and writes such a tree back. */
public final class JsonNodeTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        switch (in.peek()) {
            case STRING:
                return new PrimitiveValue(in.nextString());
            case NUMBER:
                // Numbers stay as their text (nextNumber wraps it unparsed), so no precision is
                // lost before a caller picks int, long or double.
                return new PrimitiveValue(in.nextNumber());
            case BOOLEAN:
                return new PrimitiveValue(Boolean.valueOf(in.nextBoolean()));
            case NULL:
                in.nextNull();
                return SingletonValue.INSTANCE;
            case BEGIN_ARRAY:
                ItemList array = new ItemList();
                in.beginArray();
                while (in.hasNext()) {
                    array.items.add(read(in));
                }
                in.endArray();
                return array;
            case BEGIN_OBJECT:
                AvlTreeMapHolder object = new AvlTreeMapHolder();
                in.beginObject();
                while (in.hasNext()) {
                    object.map.put(in.nextName(), read(in));
                }
                in.endObject();
                return object;
            default:
                // The remaining tokens (names, closing brackets, end of document) cannot start a
                // value.
                throw new IllegalArgumentException("Unexpected token " + in.peek() + " at " + in.getPath());
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        try {
            JsonStreams.write(out, (ProtoMessageBase3) value);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
