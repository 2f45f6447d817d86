package com.belrorix.camerakit.internal;

/**
 * Where a computing iterator stands: READY holds a computed next element, NOT_READY has to
 * compute one, DONE has no more, FAILED threw while computing.
 */
public enum IteratorState {
    READY,
    NOT_READY,
    DONE,
    FAILED
}
