/*
 * TypeAdapter that maps a JSON array of integers to an AtomicIntegerArray and back. read collects
 * the values in a list first, because the length is known only at endArray. write emits the
 * elements in index order.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class IntArrayAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        ArrayList arrayList = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(in.nextInt()));
            } catch (NumberFormatException e) {
                // A non-integer element's NumberFormatException reaches callers wrapped in
                // DateParseFailure.
                throw new DateParseFailure(e);
            }
        }
        in.endArray();
        int n = arrayList.size();
        // An empty JSON array gives a zero-length AtomicIntegerArray. For [3, 7] the list holds 3
        // and 7, and the array is filled at indexes 0 and 1.
        AtomicIntegerArray array = new AtomicIntegerArray(n);
        for (int i = 0; i < n; i++) {
            array.set(i, ((Integer) arrayList.get(i)).intValue());
        }
        return array;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        AtomicIntegerArray value = (AtomicIntegerArray) obj;
        writer.beginArray();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            writer.value(value.get(i));
        }
        writer.endArray();
    }
}
