/*
 * Collects custom dimensions as flat key/value entries in one list, and subclasses turn them into
 * the final string.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public abstract class CustomDimensionsBuilder implements Timestamped {
    public final ArrayList dimensions = new ArrayList(10);

    public final CustomDimensionsBuilder withDimension(String key, String value) {
        Preconditions.checkParameterNotNull(key, "key");
        Preconditions.checkParameterNotNull(value, "value");
        // Each dimension uses two list slots, so 10 slots hold the 5 pairs the message names. A
        // sixth pair throws before anything is added.
        if (dimensions.size() >= 10) {
            throw new IllegalStateException("Cannot add [" + key + "." + value + "] as only [5] custom dimensions are supported. Existing dimensions: " + dimensions);
        }
        dimensions.add(key);
        dimensions.add(value);
        return this;
    }

    public abstract String build();
}
