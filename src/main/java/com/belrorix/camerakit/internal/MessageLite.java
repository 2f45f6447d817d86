package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;

/** A message that can write itself out as wire bytes. */
public abstract class MessageLite {
    public abstract byte[] toByteArray();

    /** Adds values to a repeated field's list; a null value is refused, as the proto runtime does. */
    public static void addAll(Iterable values, List list) {
        if (values instanceof Collection && list instanceof java.util.ArrayList) {
            ((java.util.ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
        }
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
