/*
 * Forwards each adjustment property change to a wrapped controller, then starts a one-second timer
 * for that property whose completion reports the new value. Each property has its own holder, kept
 * in a concurrent map and registered with a shared disposable group. The holder owns that
 * property's timer handle, so changes to different properties are timed independently. set does
 * all the work; the schedulers module and the filter operator shape the timer chain it builds.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class AdjustmentController implements AdjustmentsComponent.Adjustment.Controller {
    public final AdjustmentsComponent.Adjustment adjustment;
    public final AdjustmentsComponent.Adjustment.Controller controller;
    public final EventStream timer;
    public final Reporter reporter;
    public final FilterSubscribeOperator filterOperator;
    public final SchedulersModule schedulers;
    public final DisposableGroup disposables;
    /**
     * Maps each property to its AtomicDisposable3 holder. Entries are created on first use and
     * never removed here.
     */
    public final ConcurrentHashMap subscriptions;

    public AdjustmentController(AdjustmentsComponent.Adjustment adjustment, AdjustmentsComponent.Adjustment.Controller controller,
            EventStream timer, Reporter reporter, FilterSubscribeOperator filterOperator, SchedulersModule schedulers,
            DisposableGroup disposables) {
        RuntimeChecks.checkNotNullParameter(adjustment, "adjustment");
        RuntimeChecks.checkNotNullParameter(controller, "controller");
        this.adjustment = adjustment;
        this.controller = controller;
        this.timer = timer;
        this.reporter = reporter;
        this.filterOperator = filterOperator;
        this.schedulers = schedulers;
        this.disposables = disposables;
        this.subscriptions = new ConcurrentHashMap();
    }

    @Override
    public final void set(AdjustmentsComponent.Adjustment.Property property, Object value) {
        RuntimeChecks.checkNotNullParameter(property, "property");
        RuntimeChecks.checkNotNullParameter(value, "value");
        // The wrapped controller is updated synchronously before any timer starts, so only the
        // report is deferred.
        this.controller.set(property, value);
        Object scheduleCurrent = this.subscriptions.get(property);
        if(scheduleCurrent == null) {
            AtomicDisposable3 created = new AtomicDisposable3(EmptyQueue.INSTANCE);
            scheduleCurrent = created;
            this.disposables.add(created);
            // If two threads race on a new property, putIfAbsent keeps the first holder and this
            // thread switches to it. The losing holder has already been added to the disposable
            // group.
            Object current = this.subscriptions.putIfAbsent(property, scheduleCurrent);
            if(current != null) {
                scheduleCurrent = current;
            }
        }

        AtomicDisposable3 holder = (AtomicDisposable3) scheduleCurrent;
        // Reports the value once it has stayed unchanged for a second.
        DisposableHandle handle = EventStream.timer(1000L, TimeUnit.MILLISECONDS, this.schedulers.fallbackScheduler).peek(new AdjustmentTimerStep(this)).compose(this.filterOperator).subscribe(new AdjustmentValueReporter(value, this, property), RequestPriority.errorHandler, RequestPriority.emptyAction);
        // Storing the handle in the property's holder ties this timer to its property, so the
        // holder, not the caller, keeps the subscription.
        DisposableRefs.set(holder.disposable, handle);
    }
}
