package com.belrorix.camerakit.internal;

/** Reports the event it holds to the reporter it is given. */
public final class ReportEventCallback implements SuccessConsumer {
    public final Object event;

    public ReportEventCallback(Object event) {
        this.event = event;
    }

    @Override
    public final void accept(Object reporter) {
        ((Reporter) reporter).report(this.event);
    }
}
