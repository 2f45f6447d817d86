/*
 * Supplies camera frames from an ArCoreWrapper session, either live or played back from a dataset
 * file, as a pausable image processor input with at most one subscriber. subscribeTo stores the
 * consumer and a Handler, then posts frameAvailableCallback, which hands this input to the
 * consumer while resumed. readFrame polls the wrapper under the lock for a newer frame, fills in
 * field of view, timestamp and transform matrix, and posts the callback again, so the cycle runs
 * until pause or unsubscribe. Rotation, transform matrix and tracking extension are computed on
 * first use from the camera config read at construction.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import com.dalmenix.sdk.ArCoreWrapper;
import com.dalmenix.sdk.PlatformTrackingNativeExtensionContainer;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import unnamed.Logger2;

public final class ArCoreImageInput implements ImageProcessor.Input.Pausable, TrackingExtensionSource {
    public final Context context;
    public final boolean facingFront;
    public final LensClock clock;
    /**
     * Longest time, in frameUpdateTimeUnit, that one readFrame call keeps polling for a newer
     * frame; the constructor sets it to 500 milliseconds.
     */
    public final long frameTimeout;
    public final TimeUnit frameUpdateTimeUnit;
    public final Function0 frameAvailableHandlerProvider;
    public final LazyValue trackingExtension$delegate;
    public final LazyValue rotationDegrees$delegate;
    public final int sensorOrientation;
    public final int width;
    public final int height;
    public final LazyValue transformMatrix$delegate;
    public final ExecutorService executor;
    public final ArCoreWrapper arCoreWrapper;
    public final ReentrantLock lock;
    /**
     * Holds the single subscriber; subscribeTo and unsubscribe change it only through
     * compareAndSet, so two concurrent subscriptions cannot both succeed.
     */
    public final AtomicReference onFrameAvailable;
    /**
     * Each post of this callback comes from subscribeTo, resume or the end of readFrame, and that
     * repeated posting keeps frames flowing while resumed.
     */
    public final Runnable frameAvailableCallback;
    /**
     * Written by resume and pause but read by the posted callback and the readFrame loop, which
     * can run on other threads, so the field is volatile.
     */
    public volatile boolean resumed;
    /**
     * Set only by the file-based constructor; close then shuts down the executor it created after
     * queuing the release.
     */
    private boolean ownsExecutor;
    /**
     * Set by subscribeTo and cleared by unsubscribe; while it is null, resume, pause and readFrame
     * skip posting or removing callbacks.
     */
    public Handler handler;
    /**
     * Timestamp of the last frame readFrame delivered; frames that are not newer are skipped, and
     * close resets it to 0.
     */
    public long lastTimestamp;

    public ArCoreImageInput(Context context, boolean facingFront, Function0 frameAvailableHandlerProvider,
            ExecutorService executor, Function0 arCoreWrapperFactory) {
        LensClock clock = TimeSource.INSTANCE;
        TimeUnit frameUpdateTimeUnit = TimeUnit.MILLISECONDS;
        this.context = context;
        this.facingFront = facingFront;
        this.clock = clock;
        this.frameTimeout = 500L;
        this.frameUpdateTimeUnit = frameUpdateTimeUnit;
        this.frameAvailableHandlerProvider = frameAvailableHandlerProvider;
        this.executor = executor;
        // The wrapper is built here on the constructing thread, and its camera config fixes the
        // texture size and sensor orientation for this input.
        this.arCoreWrapper = (ArCoreWrapper) arCoreWrapperFactory.invoke();
        ArCoreWrapper.CameraConfig cameraConfig = this.arCoreWrapper.getCameraConfig();
        Function0 transformMatrixInitializer = () -> computeTransformMatrix(this);
        // Transform matrix, rotation and tracking extension are built through lazy holders on
        // first use rather than during construction.
        this.transformMatrix$delegate = CheckedFactory.createChecked(transformMatrixInitializer, "initializer", transformMatrixInitializer);
        String cameraId = cameraConfig.getCameraId();
        this.sensorOrientation = ArCoreSessionFactory.INSTANCE.getSensorOrientation(cameraId, context);
        this.width = cameraConfig.getTextureWidth();
        this.height = cameraConfig.getTextureHeight();
        Function0 rotationDegreesInitializer = () -> computeRotationDegrees(this);
        this.rotationDegrees$delegate = CheckedFactory.createChecked(rotationDegreesInitializer, "initializer", rotationDegreesInitializer);
        this.lock = new ReentrantLock();
        this.onFrameAvailable = new AtomicReference<>();
        this.frameAvailableCallback = () -> notifyFrameAvailable(this);
        Function0 trackingExtensionInitializer = () -> createTrackingExtension(this);
        this.trackingExtension$delegate = CheckedFactory.createChecked(trackingExtensionInitializer, "initializer", trackingExtensionInitializer);
    }

    public ArCoreImageInput(Context context, File file, int flags, boolean facingFront) {
        // When bit 0x80 is set in flags the file is dropped, so a live session is opened instead
        // of dataset playback.
        this(context, facingFront, ArCoreImageInput::createHandler, Executors.newSingleThreadExecutor(),
                () -> createArCoreWrapper((flags & 0x80) != 0 ? null : file, context, facingFront));
        this.ownsExecutor = true;
    }

    public static final ArCoreWrapper createArCoreWrapper(File file, Context context, boolean facingFront) {
        if (file == null) {
            return ArCoreSessionFactory.INSTANCE.createSession(context, facingFront);
        }
        // plays back a recorded dataset instead of the live camera
        ArCoreWrapper wrapper = new ArCoreWrapper(context);
        // If the thread was interrupted while the wrapper was built, the wrapper is released and
        // an illegal state is reported, so no half-configured session is returned.
        if (!Thread.currentThread().isInterrupted()) {
            ArCoreWrapper.Config config = wrapper.getConfig();
            config.setUpdateMode(ArCoreWrapper.Config.UpdateMode.BLOCKING);
            wrapper.configure(config);
            wrapper.setPlaybackDatasetFile(file);
            return wrapper;
        }
        wrapper.release();
        Logger2.illegalState("Thread has been interrupted during initialization.");
        return null;
    }

    /**
     * Runs on the handler's thread; while paused or with no subscriber the callback is dropped,
     * and nothing is requested until resume or subscribeTo posts it again.
     */
    public static final void notifyFrameAvailable(ArCoreImageInput arCoreImageInput) {
        if (arCoreImageInput.resumed) {
            Consumer consumer = (Consumer) arCoreImageInput.onFrameAvailable.get();
            if (consumer != null) {
                consumer.accept(arCoreImageInput);
            }
        }
    }

    public static final ValueFactory createTrackingExtension(ArCoreImageInput arCoreImageInput) {
        PlatformTrackingNativeExtensionContainer platformTrackingNativeExtension =
                arCoreImageInput.arCoreWrapper.getPlatformTrackingNativeExtension();
        return new PlatformTrackingExtension(platformTrackingNativeExtension);
    }

    /**
     * Back camera with sensor 90 and display 90 gives (90-90+360)%360 = 0; front camera with
     * sensor 270 and display 90 gives (270+90)%360 = 0. The +360 keeps the back-camera result
     * non-negative, e.g. sensor 0 and display 270 gives 90. With no display, 0 is used.
     */
    public static final int computeRotationDegrees(ArCoreImageInput arCoreImageInput) {
        Display display = Displays.getDisplay(arCoreImageInput.context);
        int displayRotation;
        if (display != null) {
            displayRotation = Displays.getRotationDegrees(display);
        } else {
            displayRotation = 0;
        }
        int sensorOrientation = arCoreImageInput.sensorOrientation;
        if (!arCoreImageInput.facingFront) {
            return (sensorOrientation - displayRotation + 360) % 360;
        }
        return (sensorOrientation + displayRotation) % 360;
    }

    public static final float[] computeTransformMatrix(ArCoreImageInput arCoreImageInput) {
        // The % 360 maps sensor 0 to 0 rather than 360; sensor 90 gives a rotation of 270.
        int rotation = (360 - arCoreImageInput.sensorOrientation) % 360;
        // The matrix moves the texture centre to the origin, optionally mirrors it for the front
        // camera, rotates it, then moves it back, so the rotation pivots on the centre.
        MatrixBuilder matrix = new MatrixBuilder(3, null).translate(-0.5F, -0.5F);
        if (arCoreImageInput.facingFront) {
            MatrixBuilder.mirror(matrix);
        }
        return MatrixBuilder.rotate(matrix, rotation).translate(0.5F, 0.5F).values;
    }

    /**
     * Falls back to the main looper when the calling thread has none; subscribeTo calls this
     * through the provider, so it runs on the subscribing thread.
     */
    public static final Handler createHandler() {
        Looper looper = Looper.myLooper();
        return new Handler(looper == null ? Looper.getMainLooper() : looper);
    }

    @Override
    public final void attachToGlContext(int textureId) {
        // Directs the wrapper's camera image into the given GL texture, whose size is width by
        // height.
        this.arCoreWrapper.setTextureId(textureId);
    }

    @Override
    public final void close() {
        this.lastTimestamp = 0L;
        if (this.resumed) {
            this.pause();
        }
        // The release runs on the executor and takes the same lock as updateFrame, so it cannot
        // overlap a frame update. A second close finds the owned executor already shut down, with
        // the release already queued.
        if (this.ownsExecutor && this.executor.isShutdown()) {
            return;
        }
        this.executor.execute(() -> release(this));
        if (this.ownsExecutor) {
            this.executor.shutdown();
        }
    }

    @Override
    public final ValueFactory getTrackingExtension() {
        return (ValueFactory) this.trackingExtension$delegate.getValue();
    }

    @Override
    public final boolean getFacingFront() {
        return this.facingFront;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getRotationDegrees() {
        return ((Number) this.rotationDegrees$delegate.getValue()).intValue();
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void pause() {
        if (this.resumed) {
            // Pending callbacks are removed before the flag drops so that no queued wake-up
            // outlives the pause; the wrapper is paused last.
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this.frameAvailableCallback);
            }
            this.resumed = false;
            this.arCoreWrapper.pause();
        }
    }

    @Override
    public final ImageProcessor.Input.Frame readFrame() {
        // Reuses a pooled frame object when the pool has one and otherwise allocates a new one.
        InputFrame inputFrame = (InputFrame) ImageProcessorBridge.SMALL_POOL.acquire();
        if (inputFrame == null) {
            inputFrame = new InputFrame();
        }
        // Start of the timeout window for this call.
        long frameAvailableTime = this.clock.now(this.frameUpdateTimeUnit);
        while (this.resumed) {
            // after the timeout the frame is returned as is and another read is scheduled
            if (this.clock.now(this.frameUpdateTimeUnit) - frameAvailableTime >= this.frameTimeout) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.post(this.frameAvailableCallback);
                    return inputFrame;
                }
                break;
            }
            ReentrantLock lock = this.lock;
            // updateFrame runs under the lock that release also takes, so the task queued by close
            // cannot release the wrapper in the middle of an update.
            lock.lock();
            ArCoreWrapper.Frame updateFrame;
            try {
                updateFrame = this.arCoreWrapper.updateFrame();
            } finally {
                lock.unlock();
            }
            // A frame no newer than the last delivered one counts as a repeat, so polling
            // continues until a new frame arrives or the timeout passes.
            if (updateFrame.getTimestamp() <= this.lastTimestamp) {
                continue;
            }
            this.lastTimestamp = updateFrame.getTimestamp();
            float[] cameraFocalLength = updateFrame.getCameraFocalLength();
            // Field of view is 2·atan(size / (2·focal length)); e.g. width 640 and horizontal
            // focal length 320 give atan2(640, 640) = π/4, doubled to π/2, which is 90 degrees.
            float horizontalFov = (float) Math.atan2((float) this.width, cameraFocalLength[0] * 2.0F) * 2.0F;
            float verticalFov = (float) Math.atan2((float) this.height, cameraFocalLength[1] * 2.0F) * 2.0F;
            try {
                inputFrame.horizontalFov = (float) Math.toDegrees(horizontalFov);
                inputFrame.verticalFov = (float) Math.toDegrees(verticalFov);
                inputFrame.timestamp = updateFrame.getTimestamp();
                float[] mat = (float[]) this.transformMatrix$delegate.getValue();
                // Values are copied into the frame's own array rather than handing out the lazily
                // built matrix.
                System.arraycopy(mat, 0, inputFrame.transformMatrix, 0, mat.length);
            } finally {
                // Posting in finally schedules the next read even if filling the frame throws.
                Handler handler = this.handler;
                if (handler != null) {
                    handler.post(this.frameAvailableCallback);
                }
            }
            break;
        }
        // If pause ended the loop, or the timeout hit while no handler was set, the frame is
        // returned without being filled by this call.
        return inputFrame;
    }

    @Override
    public final void resume() {
        if (!this.resumed) {
            // The wrapper resumes before the flag is set, so a callback that sees resumed true
            // finds the session already running.
            this.arCoreWrapper.resume();
            this.resumed = true;
            Handler handler = this.handler;
            if (handler != null) {
                // With a subscriber already attached, this post restarts the callback and
                // readFrame cycle.
                handler.post(this.frameAvailableCallback);
            }
        }
    }

    @Override
    public final Closeable subscribeTo(Consumer onFrameAvailable) {
        AtomicReference consumer = this.onFrameAvailable;
        do {
            // Claims the empty slot; the loop retries only while the slot is still empty and falls
            // through once another consumer holds it.
            if (consumer.compareAndSet(null, onFrameAvailable)) {
                Handler handler = (Handler) this.frameAvailableHandlerProvider.invoke();
                this.handler = handler;
                handler.post(this.frameAvailableCallback);
                // The returned Closeable removes only this consumer.
                return () -> unsubscribe(this, onFrameAvailable);
            }
        } while (consumer.get() == null);
        Logger2.illegalState("This input does not support multiple concurrent onFrameAvailable subscribers");
        return null;
    }

    public static final void unsubscribe(ArCoreImageInput arCoreImageInput, Consumer consumer) {
        Handler handler = arCoreImageInput.handler;
        if (handler != null) {
            handler.removeCallbacks(arCoreImageInput.frameAvailableCallback);
        }
        arCoreImageInput.handler = null;
        AtomicReference onFrameAvailable = arCoreImageInput.onFrameAvailable;
        do {
            // Clears the slot only while it still holds this consumer, and stops as soon as some
            // other value is there.
            if (onFrameAvailable.compareAndSet(consumer, null)) {
                return;
            }
        } while (onFrameAvailable.get() == consumer);
    }

    public static final void release(ArCoreImageInput arCoreImageInput) {
        Lock lock = arCoreImageInput.lock;
        // Blocks until any updateFrame in progress finishes before the wrapper is released.
        lock.lock();
        try {
            arCoreImageInput.arCoreWrapper.release();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void detachFromGlContext() {}
}
