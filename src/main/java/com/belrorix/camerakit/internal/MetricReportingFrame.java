/*
 * Every Frame getter forwards to the wrapped frame; only recycle adds work. Latency is measured on
 * the processor's elapsed clock, while report timestamps come from its wall clock. The processor's
 * firstFrameReported and startedBefore flags are shared by every frame it wraps.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.concurrent.TimeUnit;

/**
 * Wraps an input frame and reports its processing latency once the frame is recycled.
 */
public final class MetricReportingFrame implements ImageProcessor.Input.Frame {

    public final ImageProcessor.Input.Frame frame;
    public final long startTimeMillis;
    public final InstrumentedInput processor;

    public MetricReportingFrame(InstrumentedInput imageProcessor, ImageProcessor.Input.Frame frame) {
        Preconditions.checkNotNullParameter(frame, "frame");
        this.processor = imageProcessor;
        this.frame = frame;
        // The start time is taken when the frame is wrapped. recycle subtracts it from a later
        // reading of the same clock, so readings of 1200 and 1245 give 45 ms.
        this.startTimeMillis = imageProcessor.elapsedClock.now(TimeUnit.MILLISECONDS);
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final float getHorizontalFieldOfView() {
        return this.frame.getHorizontalFieldOfView();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final long getTimestamp() {
        return this.frame.getTimestamp();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final float[] getTransformationMatrix() {
        return this.frame.getTransformationMatrix();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final float getVerticalFieldOfView() {
        return this.frame.getVerticalFieldOfView();
    }

    @Override // com.belrorix.camerakit.ImageProcessor.Input.Frame
    public final void recycle() {
        try {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long latencyMillis = this.processor.elapsedClock.now(timeUnit) - this.startTimeMillis;
            InstrumentedInput imageProcessor = this.processor;
            // Only the first frame recycled for a processor logs and reports first-frame latency.
            // The flag is set before reporting, so later frames skip this block.
            if (!imageProcessor.firstFrameReported) {
                imageProcessor.firstFrameReported = true;
                Logger3.INSTANCE.log("MetricReportingImageProcessor", "First frame processing latency: " + latencyMillis + "ms");
                // getAndSet(true) returns the old value while setting it. A report made while it
                // was false is tagged cold; any report after it was set is tagged warm.
                this.processor.metricsReporter.report(new HistogramMetric("first_frame_latency", this.processor.wallClock.now(timeUnit), latencyMillis).withDimension("start_type", this.processor.startedBefore.getAndSet(true) ? "warm" : "cold"));
            }
            Reporter profilerReporter = this.processor.profilerReporter;
            // The profiler reporter may be null, which skips this step. When it is present, every
            // recycled frame is reported, not only the first.
            if (profilerReporter != null) {
                profilerReporter.report(new Profiler.Event.ImageFrameProcessed.WithInputFrame(this.frame, latencyMillis, this.processor.wallClock.now(timeUnit)));
            }
        } finally {
            // Because this runs in finally, the wrapped frame's recycle is called even when
            // logging or reporting throws.
            this.frame.recycle();
        }
    }
}
