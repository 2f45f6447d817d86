package com.belrorix.camerakit.internal;

/**
 * Gives a value a score; a list of values is sorted by it (short name: a).
 */
public interface ae3 {
    int a(Object value);
}
