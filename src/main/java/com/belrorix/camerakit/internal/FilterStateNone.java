package com.belrorix.camerakit.internal;

/** No lens is applied. */
public final class FilterStateNone extends FilterState {
    public static final FilterStateNone INSTANCE = new FilterStateNone();

    private FilterStateNone() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
