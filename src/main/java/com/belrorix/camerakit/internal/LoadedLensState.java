package com.belrorix.camerakit.internal;

/** The content info of a lens that has no loadable content (its uri is missing). */
public enum LoadedLensState {
    UNAVAILABLE
}
