package com.belrorix.camerakit.internal;

/**
 * Gives a value a score; a list of values is sorted by it (short name: a).
 */
public interface ScoreProvider {
    int a(Object value);
}
