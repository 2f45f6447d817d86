package com.belrorix.camerakit.internal;

/**
 * A core bound to the context and the controller it was built with; it stands for the core.
 */
public abstract class CoreBinding implements TrackingSession {
    public final TrackingSession core;
    public final LensCoreContext context;
    public final DefaultLensController controller;

    protected CoreBinding(TrackingSession core, LensCoreContext context, DefaultLensController controller) {
        Preconditions.checkNotNullParameter(core, "core");
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(controller, "controller");
        this.core = core;
        this.context = context;
        this.controller = controller;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(core=" + core + ')';
    }
}
