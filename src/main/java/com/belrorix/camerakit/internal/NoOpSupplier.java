/*
 * ValueProvider5 that always returns the shared JsonNamesAnnotation instance.
 */
package com.belrorix.camerakit.internal;

public final class NoOpSupplier implements ValueProvider5 {
    @Override
    public final JsonNamesAnnotation getValue2() {
        return JsonNamesAnnotation.INSTANCE;
    }
}
