package com.belrorix.camerakit.internal;

/**
 * A lens core built on the lens core's context; its name tells the cores apart in the log.
 */
public abstract class AbstractLensCore implements TrackingSession {
    public final LensCoreContext context;
    public final String name;

    protected AbstractLensCore(LensCoreContext context, String name) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(context=" + context + ')';
    }
}
