/*
 * Wraps a core adjustments processor, checks each argument with Checks.checkParameter and hands
 * the call on to it. Applying an adjustment routes the core result through onApplyResult. For an
 * Applied result, the controller is wrapped in an AdjustmentController. That controller gets this
 * adapter's dispatcher, resolver, store and scheduler, plus a filtered view of pendingAdjustments.
 * Removing an adjustment first emits it into pendingAdjustments and then asks the core processor
 * to remove it. Successful applies and removals both start event tracking through MapUtils.track
 * on the scheduler field.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.adjustments.AdjustmentsComponent.Adjustment;
import com.belrorix.camerakit.adjustments.AdjustmentsComponent.Processor;
import com.belrorix.camerakit.adjustments.AdjustmentsComponent.Processor.Result;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Set;

import unnamed.MediaSdkAdapter;

public final class AdjustmentsProcessorAdapter implements Processor {
    public final CoreAdjustmentsProcessor processor;
    public final EventDispatcher dispatcher;
    public final Reporter resolver;
    public final SchedulersModule store;
    public final DisposableBag scheduler;
    /**
     * One stream shared by every controller this adapter creates; remove emits into it, and each
     * controller sees only what passes its own AppliedAdjustmentPredicate.
     */
    public final MessageProvider pendingAdjustments = new MessageProvider();

    public AdjustmentsProcessorAdapter(CoreAdjustmentsProcessor processor, EventDispatcher dispatcher, Reporter resolver, SchedulersModule store, DisposableBag scheduler) {
        this.processor = processor;
        this.dispatcher = dispatcher;
        this.resolver = resolver;
        this.store = store;
        this.scheduler = scheduler;
    }

    // Wraps the controller of an applied adjustment and starts reporting on it
    public static final void onApplyResult(Consumer consumer, Adjustment adjustment, AdjustmentsProcessorAdapter adjustmentsProcessorAdapter, Result result) {
        // Only Applied and Unavailable are expected; any other Result subtype goes to
        // throwUnreachable.
        if (result instanceof Result.Applied) {
            Result.Applied applied = (Result.Applied) result;
            // The caller gets a fresh Applied result holding the wrapping controller, not the one
            // returned by the core processor.
            consumer.accept(new Result.Applied(adjustment, new AdjustmentController(adjustment, applied.getController(), adjustmentsProcessorAdapter.dispatcher, adjustmentsProcessorAdapter.resolver, adjustmentsProcessorAdapter.pendingAdjustments.filter(new AppliedAdjustmentPredicate(applied)).ofType(Object.class), adjustmentsProcessorAdapter.store, adjustmentsProcessorAdapter.scheduler)));
            // Tracking starts only after the consumer has been handed the wrapped result.
            MapUtils.track(AdjustmentEvents.forAdjustment(adjustmentsProcessorAdapter.dispatcher, adjustment), adjustmentsProcessorAdapter.scheduler, new AppliedReportingConsumer(adjustmentsProcessorAdapter));
        } else if (result instanceof Result.Unavailable) {
            // Unavailable results reach the caller unchanged and start no tracking.
            consumer.accept(result);
        } else {
            MediaSdkAdapter.throwUnreachable();
        }
    }

    @Override
    public final void apply(Adjustment adjustment, Consumer consumer) {
        Checks.checkParameter(adjustment, "adjustment");
        Checks.checkParameter(consumer, "callback");
        this.processor.apply(adjustment, result -> onApplyResult(consumer, adjustment, this, (Result) result));
    }

    @Override
    public final void available(Adjustment adjustment, Consumer consumer) {
        Checks.checkParameter(adjustment, "adjustment");
        Checks.checkParameter(consumer, "callback");
        this.processor.available(adjustment, consumer);
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        Checks.checkParameter(input, "input");
        Checks.checkParameter(options, "options");
        return this.processor.connectInput(input, options);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        Checks.checkParameter(output, "output");
        Checks.checkParameter(options, "options");
        return this.processor.connectOutput(output, options);
    }

    @Override
    public final Closeable observeRequiredCapabilities(Consumer consumer) {
        Checks.checkParameter(consumer, "onCapabilitiesRequested");
        return this.processor.observeRequiredCapabilities(consumer);
    }

    @Override
    public final void remove(Adjustment adjustment, Consumer onRemove) {
        Checks.checkParameter(adjustment, "adjustment");
        Checks.checkParameter(onRemove, "callback");
        // The emit happens before the core removal runs, so controllers are signalled even if the
        // removal later reports false.
        this.pendingAdjustments.emit(adjustment);
        this.processor.remove(adjustment, removed -> onRemoveResult(onRemove, this, adjustment, (Boolean) removed));
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        Checks.checkParameter(input, "input");
        // The single-argument overloads are the same as passing EmptyOptions.INSTANCE to the
        // two-argument forms.
        return this.processor.connectInput(input, EmptyOptions.INSTANCE);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        Checks.checkParameter(output, "output");
        return this.processor.connectOutput(output, EmptyOptions.INSTANCE);
    }

    public static final void onRemoveResult(Consumer consumer, AdjustmentsProcessorAdapter adjustmentsProcessorAdapter, Adjustment adjustment, Boolean bool) {
        // The caller learns the outcome first; tracking below starts only when removal reported
        // true.
        consumer.accept(bool);
        if (bool) {
            MapUtils.track(AdjustmentEvents.forAdjustment(adjustmentsProcessorAdapter.dispatcher, adjustment), adjustmentsProcessorAdapter.scheduler, new ReportingConsumer(adjustmentsProcessorAdapter));
        }
    }
}
