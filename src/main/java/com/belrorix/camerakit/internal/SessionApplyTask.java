package com.belrorix.camerakit.internal;

/** Runs a lens session operation on the lens thread for one subscriber (see LensThreadTask). */
public final class SessionApplyTask extends LensThreadTask {
    public final LensSessionImpl session;

    public SessionApplyTask(LensCoreContext context, ValueProvider5 onStarted, LensSessionImpl session, Object input, ResultCallback3 onFinished) {
        super(context, onStarted, input, onFinished);
        this.session = session;
    }

    @Override
    protected Object perform(Object input) {
        return this.session.perform(input);
    }
}
