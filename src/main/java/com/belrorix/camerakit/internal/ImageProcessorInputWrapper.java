/*
 * Wraps an ImageProcessor.Input so it can also serve as a FrameSourceProvider. Size, rotation,
 * facing, frame reads and GL context attach and detach all go straight to the wrapped input.
 * subscribeTo wraps the consumer, and also wraps the Closeable that comes back. The two reporters,
 * the warm-state flag and the two clocks are kept only to build an InstrumentedInput over the same
 * input, which is reached through the lazy field.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.InputFrameConsumer;
import unnamed.InputSubscriptionCloser;
import unnamed.dw5;

public final class ImageProcessorInputWrapper implements ImageProcessor.Input, FrameSourceProvider {
    public final ImageProcessor.Input input;
    public final Reporter reporter;
    /**
     * Built in the constructor from a dw5 initializer over this wrapper. deliverFrame reads it
     * with getValue and casts the result to InstrumentedInput.
     */
    public final e45 lazy;
    public final Reporter operationalMetricEventReporter;
    /**
     * The same AtomicBoolean object is passed into the InstrumentedInput, so a change made through
     * either one is seen by both.
     */
    public final AtomicBoolean warmState;
    public final LensClock wallClock;
    public final LensClock systemClock;

    public ImageProcessorInputWrapper(ImageProcessor.Input input, Reporter eventReporter, Reporter operationalMetricEventReporter, AtomicBoolean warmState, LensClock wallClock, LensClock systemClock) {
        // Only these four arguments are checked; input and eventReporter are stored as given.
        en2.d(operationalMetricEventReporter, "operationalMetricEventReporter");
        en2.d(warmState, "warmState");
        en2.d(wallClock, "wallClock");
        en2.d(systemClock, "systemClock");
        this.input = input;
        this.reporter = eventReporter;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.warmState = warmState;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        dw5 initializer = new dw5(this, 0);
        this.lazy = a71.a(initializer, "initializer", initializer);
    }

    /**
     * Hands the consumer the InstrumentedInput from the lazy field rather than the wrapped input.
     */
    public static final void deliverFrame(Consumer consumer, ImageProcessorInputWrapper wrapper, ImageProcessor.Input input) {
        consumer.accept((InstrumentedInput) wrapper.lazy.getValue());
    }

    /**
     * Reuses this wrapper's six stored references, so the instrumented input reads the same source
     * and reports through the same reporters and clocks.
     */
    public static final InstrumentedInput createInstrumentedInput(ImageProcessorInputWrapper imageProcessorInputWrapper) {
        return new InstrumentedInput(imageProcessorInputWrapper.input, imageProcessorInputWrapper.reporter, imageProcessorInputWrapper.operationalMetricEventReporter, imageProcessorInputWrapper.warmState, imageProcessorInputWrapper.wallClock, imageProcessorInputWrapper.systemClock);
    }

    public static final void closeSubscription(Closeable closeable) throws IOException {
        closeable.close();
    }

    @Override
    public final void attachToGlContext(int i) {
        this.input.attachToGlContext(i);
    }

    @Override
    public final void detachFromGlContext() {
        this.input.detachFromGlContext();
    }

    @Override
    public final ValueFactory toFrameSource() {
        // The frame source comes from InputResolver applied to the wrapped input, not to this
        // wrapper.
        return InputResolver.resolveFrameSource(this.input);
    }

    @Override
    public final boolean getFacingFront() {
        return this.input.getFacingFront();
    }

    @Override
    public final int getHeight() {
        return this.input.getHeight();
    }

    @Override
    public final int getRotationDegrees() {
        return this.input.getRotationDegrees();
    }

    @Override
    public final int getWidth() {
        return this.input.getWidth();
    }

    @Override
    public final ImageProcessor.Input.Frame readFrame() {
        return this.input.readFrame();
    }

    @Override
    public final Closeable subscribeTo(Consumer consumer) {
        en2.d(consumer, "onFrameAvailable");
        // The consumer is wrapped in an InputFrameConsumer that also holds this wrapper. The
        // wrapped input's subscription is returned inside an InputSubscriptionCloser.
        return new InputSubscriptionCloser(this.input.subscribeTo(new InputFrameConsumer(0, consumer, this)), 0);
    }
}
