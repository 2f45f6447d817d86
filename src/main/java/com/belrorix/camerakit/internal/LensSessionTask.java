package com.belrorix.camerakit.internal;

/**
 * Runs a lens session's memory-usage estimate on the lens thread for one subscriber (see
 * LensThreadTask); onFinished gets 0 when the estimate throws.
 */
public final class LensSessionTask extends LensThreadTask {
    public final DefaultLensSession session;

    public LensSessionTask(LensCoreContext context, ValueProvider5 onStarted, DefaultLensSession session, Object input, ResultCallback3 onFinished) {
        super(context, onStarted, input, onFinished);
        this.session = session;
    }

    @Override
    protected Object resultIfFailed() {
        return Integer.valueOf(0);
    }

    @Override
    protected Object perform(Object input) {
        return this.session.estimateMemoryUsage(input);
    }
}
