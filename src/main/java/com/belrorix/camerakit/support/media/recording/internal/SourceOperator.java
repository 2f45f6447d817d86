/*
 * Base for flowables that wrap an upstream source. A null source throws NullPointerException with
 * the message "source is null".
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

public abstract class SourceOperator extends AbstractFlowable {
    public final AbstractFlowable source;

    public SourceOperator(AbstractFlowable source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
