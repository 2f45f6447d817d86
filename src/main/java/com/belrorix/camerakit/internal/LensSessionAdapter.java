/*
 * Session contract that runs lens work through a scheduler and the controller's fallback
 * scheduler. apply blocks the caller until a controller action finishes. waitFor chains an idle
 * check with a timeout on the same scheduler. schedule builds a reactive source from an apply task
 * that holds all the collaborators.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LensSessionAdapter implements LensSessionContract {
    public final Scheduler2 scheduler;
    public final LensCoreContext lensCore;
    public final DefaultLensController controller;
    public final Scheduler2 timeoutScheduler;

    public LensSessionAdapter(Scheduler2 scheduler, LensCoreContext lensCore, DefaultLensController controller) {
        super();
        this.scheduler = scheduler;
        this.lensCore = lensCore;
        this.controller = controller;
        // The timeout scheduler is the same object as scheduler; waitFor reads it from this field.
        this.timeoutScheduler = scheduler;
    }


    @Override
    public final Object applyFactory(ValueFactory valueFactory) {
        return apply((Object)valueFactory);
    }

    @Override
    public final Object apply(Object target) {
        // The state is read before the action runs, so the returned value reflects the scheduler
        // before the controller work.
        Boolean state = this.scheduler.currentState();
        ActionTask task = ActionTask.fromAction(new ControllerAction(this.controller)).subscribeOn(((SchedulersModule) this.controller.schedulers).fallbackScheduler);
        BlockingWaiter waiter = new BlockingWaiter();
        task.subscribe(waiter);
        // Blocks the calling thread until the task on the fallback scheduler completes.
        waiter.await();
        return state;
    }

    @Override
    public final EventStream waitFor(long timeout, TimeUnit timeUnit) {
        RuntimeChecks.checkNotNullParameter(timeUnit, "timeUnit");
        Scheduler2 timeoutScheduler = this.timeoutScheduler;
        return EventStream.create(new SchedulerIdleCheck(timeoutScheduler)).then(new SchedulerTimeout(timeout, timeUnit, timeoutScheduler));
    }

    @Override
    public final ReactiveSource schedule(Object target, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        RuntimeChecks.checkNotNullParameter(onStarted, "onStarted");
        RuntimeChecks.checkNotNullParameter(onFinished, "onFinished");
        return ReactiveSource.create(new AdapterApplyTask(this.scheduler, this.lensCore, target, onStarted, onFinished, this.controller));
    }
}
