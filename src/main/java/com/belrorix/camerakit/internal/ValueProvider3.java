/*
 * Abstract base whose subclasses must supply a LensId through getId.
 */
package com.belrorix.camerakit.internal;

public abstract class ValueProvider3 {
    public abstract LensId getId();
}
