/*
 * Task run on the executor of a DispatchContext. Each time execute runs, it passes the target and
 * a freshly created Metadata to the dispatcher.
 */
package com.belrorix.camerakit.internal;

public final class DispatchTask extends TrackedRunnable {

    public final CallOptions dispatcher;

    public final SchedulerConstants target;

    public DispatchTask(DispatchContext context, CallOptions dispatcher, SchedulerConstants target) {
        super(context.executor);
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final void execute() {
        this.dispatcher.a(this.target, new Metadata());
    }
}
