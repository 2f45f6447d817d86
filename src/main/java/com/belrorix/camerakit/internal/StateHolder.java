package com.belrorix.camerakit.internal;

/**
 * Holds the latest filter state and hands it, then every later one, to each observer. It may
 * start with no state (null), which observers do not get.
 */
public final class StateHolder extends ValueSubject {
    public StateHolder(Object initialState) {
        super(initialState);
        prepare();
    }

    /** The latest state, or null when none was published yet. */
    public Object getValue() {
        return latest.get();
    }
}
