package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An input whose frames report their processing latency when recycled: the first frame's latency
 * goes to the operational metrics (tagged cold or warm by the shared warm state), every frame's to
 * the profiler when there is one. Every other call goes to the wrapped input.
 */
public final class InstrumentedInput implements ImageProcessor.Input, FrameSourceProvider {
    public final ImageProcessor.Input input;
    public final Reporter profilerReporter;
    public final Reporter metricsReporter;
    public final AtomicBoolean startedBefore;
    public final LensClock elapsedClock;
    public final LensClock wallClock;
    public volatile boolean firstFrameReported;

    public InstrumentedInput(ImageProcessor.Input input, Reporter profilerReporter, Reporter metricsReporter, AtomicBoolean startedBefore, LensClock elapsedClock, LensClock wallClock) {
        Preconditions.checkNotNullParameter(input, "input");
        Preconditions.checkNotNullParameter(metricsReporter, "metricsReporter");
        Preconditions.checkNotNullParameter(startedBefore, "startedBefore");
        this.input = input;
        this.profilerReporter = profilerReporter;
        this.metricsReporter = metricsReporter;
        this.startedBefore = startedBefore;
        this.elapsedClock = elapsedClock;
        this.wallClock = wallClock;
    }

    @Override
    public void attachToGlContext(int i) {
        this.input.attachToGlContext(i);
    }

    @Override
    public void detachFromGlContext() {
        this.input.detachFromGlContext();
    }

    @Override
    public ValueFactory toFrameSource() {
        return InputResolver.resolveFrameSource(this.input);
    }

    @Override
    public boolean getFacingFront() {
        return this.input.getFacingFront();
    }

    @Override
    public int getHeight() {
        return this.input.getHeight();
    }

    @Override
    public int getRotationDegrees() {
        return this.input.getRotationDegrees();
    }

    @Override
    public int getWidth() {
        return this.input.getWidth();
    }

    /** The wrapped input's frame, timed from now until it is recycled. */
    @Override
    public ImageProcessor.Input.Frame readFrame() {
        ImageProcessor.Input.Frame frame = this.input.readFrame();
        return frame == null ? null : new MetricReportingFrame(this, frame);
    }

    /** The consumer is told about this input, so the frames it reads are the timed ones. */
    @Override
    public Closeable subscribeTo(Consumer consumer) {
        Preconditions.checkNotNullParameter(consumer, "onFrameAvailable");
        return this.input.subscribeTo(ignored -> consumer.accept(this));
    }
}
