/*
 * Converts an AtomicIntegerArray to and from a JSON array of ints. Reading first collects the
 * numbers in a list, because the array's length must be known before the array is made.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

/** An AtomicIntegerArray written as an array of numbers. */
public final class AtomicIntegerArrayTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        List<Integer> values = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            try {
                values.add(in.nextInt());
            } catch (NumberFormatException e) {
                // A number that nextInt cannot read is rethrown wrapped in a DateParseFailure.
                throw new DateParseFailure(e);
            }
        }
        in.endArray();
        // [4, 7] gives a length-2 array holding 4 then 7, and an empty JSON array gives length 0.
        AtomicIntegerArray array = new AtomicIntegerArray(values.size());
        for (int i = 0; i < values.size(); i++) {
            array.set(i, values.get(i));
        }
        return array;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        AtomicIntegerArray array = (AtomicIntegerArray) value;
        out.beginArray();
        for (int i = 0; i < array.length(); i++) {
            out.value(array.get(i));
        }
        out.endArray();
    }
}
