package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * A {@link CompositeException} under the name its users give it.
 */
public final class CompositeError extends CompositeException {
    public CompositeError(List errors) {
        super(errors);
    }
}
