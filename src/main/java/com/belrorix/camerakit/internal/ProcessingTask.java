/*
 * Abstract task whose subclasses must supply createPayload, returning a LensId.
 */
package com.belrorix.camerakit.internal;

public abstract class ProcessingTask extends AbstractTask {
    public abstract LensId createPayload();
}
