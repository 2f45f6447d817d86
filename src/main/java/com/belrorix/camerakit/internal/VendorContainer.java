package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Map;

/** Vendor data of a lens: key-value pairs the lens creator attached. */
public final class VendorContainer {
    public static final VendorContainer EMPTY = new VendorContainer(Collections.emptyMap());

    public final Map<String, String> values;

    public VendorContainer(Map<String, String> values) {
        Preconditions.checkNotNullParameter(values, "values");
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof VendorContainer && values.equals(((VendorContainer) other).values));
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "VendorContainer(" + values + ')';
    }
}
