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
        int begin = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - begin) + " is null.";
                for (int i = list.size() - 1; i >= begin; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
