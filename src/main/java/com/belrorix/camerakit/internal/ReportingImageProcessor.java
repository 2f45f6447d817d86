/*
 * An ImageProcessor decorator that passes every connection through to the wrapped processor and
 * reports how long each one stayed open. A single-frame input is timed from connect until its
 * closeable is closed. It is then reported to the profiler, if there is one, and to the reporter.
 * Other inputs are wrapped for profiling and logging and recorded in connectedInputs.
 * connectOutput reads the latest of them to decide the camera facing of a recording or snapshot.
 * Both reported paths subscribe to the lens state while the connection is open, so the report can
 * carry the active lens id.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.profiling.Profiler;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Ref.ObjectRef;

import unnamed.ErrorLogger;
import unnamed.IndexedCloseable;
import unnamed.OutputReportingCloseable;

public final class ReportingImageProcessor implements ImageProcessor {
    public final LensContext2 lensCore;
    public final ImageProcessor imageProcessor;
    public final Reporter reporter;
    public final Reporter logger;
    public final Reporter profiler;
    public final AtomicBoolean warmState;
    public final LensClock monotonicClock;
    public final LensClock wallClock;
    /**
     * Maps each inner closeable returned by the wrapped processor to the caller's original,
     * unwrapped input, in insertion order. All access synchronizes on this map. Only
     * non-single-frame inputs are put here.
     */
    public final LinkedHashMap<Closeable, ImageProcessor.Input> connectedInputs;

    public ReportingImageProcessor(
            LensContext2 lensCore,
            ImageProcessor imageProcessor,
            Reporter reporter,
            Reporter logger,
            Reporter profiler
    ) {
        super();
        this.lensCore = lensCore;
        this.imageProcessor = imageProcessor;
        this.reporter = reporter;
        this.logger = logger;
        this.profiler = profiler;
        // Reads a static field, so every instance shares the same warm-state flag.
        this.warmState = ReportingImageProcessorKt.warmState;
        // The monotonic clock measures durations; the wall clock stamps report times.
        this.monotonicClock = MonotonicClock.INSTANCE;
        this.wallClock = WallClock.INSTANCE;
        this.connectedInputs = new LinkedHashMap<>();
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        if (input instanceof SingleFrameInput) {
            // The start time is taken before delegating, so the reported duration includes the
            // inner connect.
            long startTime = monotonicClock.now(TimeUnit.MILLISECONDS);
            Closeable result = imageProcessor.connectInput(input, options);
            final ObjectRef lensIdRef = new ObjectRef();
            // The ref starts as NoLensId and is handed to the capture subscriber. If it still
            // holds a non-LensId at close, the report carries a null lens id.
            lensIdRef.element = NoLensId.INSTANCE;
            Disposable requestDisposable = lensCore.getState().observe().subscribe(
                    new InputLensIdCapture(lensIdRef),
                    RequestPriority.ERROR_CONSUMER,
                    RequestPriority.EMPTY_ACTION);
            SingleFrameInput singleFrameInput = (SingleFrameInput) input;
            // This path never touches connectedInputs, so single-frame inputs play no part in the
            // facing chosen for outputs.
            return () -> reportConnectedInputClosed(
                    requestDisposable,
                    result,
                    this,
                    startTime,
                    singleFrameInput,
                    lensIdRef);
        }
        // The wrapper, not the caller's input, goes to the inner processor, but the map keeps the
        // original input as its value.
        ImageProcessor.Input wrappedInput = new ImageProcessorInputWrapper(
                input,
                profiler,
                logger,
                warmState,
                monotonicClock,
                wallClock);
        Closeable result = imageProcessor.connectInput(wrappedInput, options);
        synchronized (connectedInputs) {
            // The key is the inner closeable; disconnectInput later removes by that key and checks
            // that the stored input matches.
            connectedInputs.put(result, input);
        }
        // The returned closeable is given this processor, the inner closeable and the original
        // input.
        return new IndexedCloseable(this, result, input, 1);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        Closeable result = imageProcessor.connectOutput(output, options);

        ImageProcessor.Output.Purpose purpose = output.getPurpose();
        // Preview outputs are returned as the inner closeable: no lens subscription, timing or
        // report.
        if (purpose == ImageProcessor.Output.Purpose.PREVIEW) {
            return result;
        }

        long startTime = monotonicClock.now(TimeUnit.MILLISECONDS);
        final ObjectRef lensIdRef = new ObjectRef();
        lensIdRef.element = NoLensId.INSTANCE;
        Disposable requestDisposable = lensCore.getState().observe().subscribe(
                new OutputLensIdCapture(lensIdRef),
                RequestPriority.ERROR_CONSUMER,
                RequestPriority.EMPTY_ACTION);

        CameraFacing2 cameraFacing;
        synchronized (connectedInputs) {
            // The most recently connected input decides the reported facing.
            Iterable<ImageProcessor.Input> inputs = connectedInputs.values();
            ImageProcessor.Input currentInput;
            if (inputs instanceof List) {
                List<ImageProcessor.Input> list = (List<ImageProcessor.Input>) inputs;
                if (!list.isEmpty()) {
                    currentInput = list.get(list.size() - 1);
                } else {
                    currentInput = null;
                }
            } else {
                // LinkedHashMap values iterate in insertion order, so this loop ends on the input
                // put most recently and still present.
                Iterator<ImageProcessor.Input> iterator = inputs.iterator();
                if (iterator.hasNext()) {
                    currentInput = iterator.next();
                    while (iterator.hasNext()) {
                        currentInput = iterator.next();
                    }
                } else {
                    currentInput = null;
                }
            }
            if (currentInput != null) {
                if (currentInput.getFacingFront()) {
                    cameraFacing = CameraFacing2.FRONT;
                } else {
                    cameraFacing = CameraFacing2.BACK;
                }
                if (cameraFacing == null) {
                    // If the facing is unknown, report the camera as unknown.
                    cameraFacing = CameraFacing2.UNKNOWN;
                }
            } else {
                // With no streaming input connected, for example before any connectInput call, the
                // facing is UNKNOWN.
                cameraFacing = CameraFacing2.UNKNOWN;
            }
        }

        MediaKind mediaKind;
        switch (purpose) {
            case RECORDING:
                mediaKind = MediaKind.VIDEO;
                break;
            case SNAPSHOT:
                mediaKind = MediaKind.IMAGE;
                break;
            // Only RECORDING and SNAPSHOT get a media kind. Any other purpose is passed to
            // ErrorLogger.unexpectedValue and null is returned.
            default:
                ErrorLogger.unexpectedValue(
                        purpose,
                        "Unexpected output purpose to report: ");
                return null;
        }

        return new OutputReportingCloseable(
                requestDisposable,
                result,
                this,
                startTime,
                cameraFacing,
                mediaKind,
                lensIdRef);
    }

    @Override
    public final Closeable observeRequiredCapabilities(
            Consumer onCapabilitiesRequested) {
        return imageProcessor.observeRequiredCapabilities(onCapabilitiesRequested);
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {

        // Delegates with an empty option set.
        return connectInput(input, EmptySet.INSTANCE);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {

        return connectOutput(output, EmptySet.INSTANCE);
    }

    /**
     * Removes the mapping while holding the map lock. It throws IllegalStateException when the
     * stored input is not the expected one, including when nothing was stored (null). In that case
     * the inner closeable is not closed. On a match, the inner closeable is closed after the lock
     * is released.
     */
    public static final void disconnectInput(
            ReportingImageProcessor processor,
            Closeable originalInput,
            ImageProcessor.Input input) throws IOException {
        synchronized (processor.connectedInputs) {
            ImageProcessor.Input previousInput =
                    processor.connectedInputs.remove(originalInput);
            if (!Preconditions.areEqual(previousInput, input)) {
                throw new IllegalStateException(
                        "Expected [" + input + "] to be connected by [" + originalInput + "] but got [" + previousInput + "]");
            }
        }

        originalInput.close();
    }

    public static final void reportConnectedInputClosed(
            Disposable requestDisposable,
            Closeable closeable,
            ReportingImageProcessor reportingInputWrapper,
            long startTime,
            ImageProcessor.Input input,
            ObjectRef lensId) {
        // Order matters: the lens subscription is disposed first so the captured id stops
        // changing. The inner closeable is then closed, and the duration is read afterwards, so it
        // includes the close time.
        try {
            requestDisposable.dispose();
            closeable.close();

            long duration =
                    reportingInputWrapper.monotonicClock.now(TimeUnit.MILLISECONDS) - startTime;
            Reporter profiler = reportingInputWrapper.profiler;
            // The profiler is optional. Only bitmap and image frames produce a profiler event;
            // other frame types skip it but still get the reporter event below.
            if (profiler != null) {
                ConsumerBackedFrame frame = ((SingleFrameInput) input).frame;
                if (frame instanceof BitmapFrameWithCallback) {
                    profiler.report(new Profiler.Event.ImageFrameProcessed.WithBitmap(
                            ((BitmapFrameWithCallback) frame).bitmap,
                            duration,
                            reportingInputWrapper.wallClock.now(TimeUnit.MILLISECONDS)));
                } else if (frame instanceof ImageFrameWithCallback) {
                    profiler.report(new Profiler.Event.ImageFrameProcessed.WithImage(
                            ((ImageFrameWithCallback) frame).image,
                            duration,
                            reportingInputWrapper.wallClock.now(TimeUnit.MILLISECONDS)));
                }
            }

            MaybeLensId lensState = (MaybeLensId) lensId.element;
            // The duration is converted from milliseconds to seconds, so 1500 ms is reported as
            // 1.5. Facing is read from the input at close time.
            reportingInputWrapper.reporter.report(new CameraPayload(
                    input.getFacingFront() ? CameraFacing2.FRONT : CameraFacing2.BACK,
                    duration / 1_000.0,
                    MediaKind.IMAGE,
                    lensState instanceof LensId ? ((LensId) lensState).id : null,
                    reportingInputWrapper.wallClock.now(TimeUnit.MILLISECONDS)));
        } catch (Throwable throwable) {
            // Any throwable, including an IOException from close, propagates unchanged instead of
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same order as the input path: dispose the lens subscription, close, then measure. Facing and
     * media kind are fixed at connect time rather than read at close.
     */
    public static final void reportOutputClosed(
            Disposable requestDisposable,
            Closeable closeable,
            ReportingImageProcessor reportingOutputWrapper,
            long startTime,
            CameraFacing2 cameraFacing,
            MediaKind mediaKind,
            ObjectRef lensId) throws IOException {
        requestDisposable.dispose();

        closeable.close();

        long duration =
                reportingOutputWrapper.monotonicClock.now(TimeUnit.MILLISECONDS) - startTime;

        MaybeLensId lensState = (MaybeLensId) lensId.element;
        reportingOutputWrapper.reporter.report(new CameraPayload(
                cameraFacing,
                duration / 1_000.0,
                mediaKind,
                lensState instanceof LensId ? ((LensId) lensState).id : null,
                reportingOutputWrapper.wallClock.now(TimeUnit.MILLISECONDS)));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
