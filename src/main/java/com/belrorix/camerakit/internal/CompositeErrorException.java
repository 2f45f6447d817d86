package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * A {@link CompositeException} under the name its users give it.
 */
public final class CompositeErrorException extends CompositeException {
    public CompositeErrorException(List errors) {
        super(errors);
    }
}
