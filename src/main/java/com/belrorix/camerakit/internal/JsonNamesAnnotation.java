package com.belrorix.camerakit.internal;

/** The one instance that stands for an absent set of alternative JSON names. */
public final class JsonNamesAnnotation {
    public static final JsonNamesAnnotation INSTANCE = new JsonNamesAnnotation();

    private JsonNamesAnnotation() {
    }
}
