/*
 * Converts between a JSON array and a collection, handing each element to an element adapter in
 * array order; a JSON null reads as null and a null collection writes as null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;
import java.util.Collection;

/** Reads a JSON array into a new collection of the field's type, and writes one back. */
public final class CollectionTypeAdapter extends TypeAdapter {
    public final TypeAdapter elementTypeAdapter;
    public final ValueSupplier constructor;

    public CollectionTypeAdapter(Gson context, Type elementType, TypeAdapter elementTypeAdapter, ValueSupplier constructor) {
        // The element adapter is wrapped with the declared element type in a RuntimeTypeAdapter
        // and used for every element both ways.
        this.elementTypeAdapter = new RuntimeTypeAdapter(context, elementTypeAdapter, elementType);
        this.constructor = constructor;
    }

    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Each non-null array fills the collection the constructor supplies, in place.
        Collection collection = (Collection) constructor.supply();
        in.beginArray();
        while (in.hasNext()) {
            collection.add(elementTypeAdapter.read(in));
        }
        in.endArray();
        return collection;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (Object element : (Collection) value) {
            elementTypeAdapter.write(out, element);
        }
        out.endArray();
    }
}
