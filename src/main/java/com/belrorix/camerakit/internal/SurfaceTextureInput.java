/*
 * Adapts an Android SurfaceTexture as an ImageProcessor input. frameListenerAttached links the
 * parts: subscribeTo sets it and installs the texture's frame listener, unsubscribe clears both,
 * and readFrame latches a new image only while it is set. Each readFrame fills a pooled or new
 * InputFrame with the transform matrix, both fields of view from their callables, and the texture
 * timestamp. attachToGlContext and detachFromGlContext wrap the texture's calls and report
 * failures as ImageProcessor.Failure.Graphics.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;
import android.os.Build;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Logger2;

public final class SurfaceTextureInput extends ImageProcessor.Input.BackedBySurfaceTexture {
    /**
     * These are called on every readFrame, so the fields of view can change between frames; each
     * must return a Number.
     */
    public final Callable horizontalFieldOfView;
    public final Callable verticalFieldOfView;
    /**
     * Allows at most one frame listener at a time. compareAndSet in subscribeTo and unsubscribe
     * makes each attach or detach happen once per change of state.
     */
    public final AtomicBoolean frameListenerAttached;
    public final SurfaceTexture surfaceTexture;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final boolean facingFront;

    public SurfaceTextureInput(SurfaceTexture surfaceTexture, int width, int height, int rotationDegrees, boolean facingFront, Callable horizontalFieldOfView, Callable verticalFieldOfView) {
        super(surfaceTexture);
        en2.d(horizontalFieldOfView, "horizontalFieldOfView");
        en2.d(verticalFieldOfView, "verticalFieldOfView");
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.facingFront = facingFront;
        this.horizontalFieldOfView = horizontalFieldOfView;
        this.verticalFieldOfView = verticalFieldOfView;
        this.frameListenerAttached = new AtomicBoolean(false);
    }

    public static final void unsubscribe(SurfaceTextureInput input) {
        // Only the caller that flips the flag from true to false clears the listener. A repeated
        // call, or one made with no subscriber, does nothing.
        if (input.frameListenerAttached.compareAndSet(true, false)) {
            input.surfaceTexture.setOnFrameAvailableListener(null);
        }
    }

    @Override
    public final void attachToGlContext(int i) {
        // isReleased exists only from API 26, so older devices skip this check and rely on the
        // catch below.
        if (Build.VERSION.SDK_INT >= 26 ? this.surfaceTexture.isReleased() : false) {
            throw new ImageProcessor.Failure.Graphics("Cannot perform attachToGLContext, was SurfaceTexture released prematurely?", null, 2, null);
        }
        try {
            // Any RuntimeException from the texture is rethrown as a Graphics failure, with the
            // original as its cause.
            this.surfaceTexture.attachToGLContext(i);
            return;
        } catch (RuntimeException e) {
            throw new ImageProcessor.Failure.Graphics("Failure while calling attachToGLContext, is SurfaceTexture released?", e);
        }
    }

    @Override
    public final void detachFromGlContext() {
        // Same API 26 guard as attachToGlContext, applied before detaching.
        if (Build.VERSION.SDK_INT >= 26 ? this.surfaceTexture.isReleased() : false) {
            throw new ImageProcessor.Failure.Graphics("Cannot perform detachFromGLContext, was SurfaceTexture released prematurely?", null, 2, null);
        }
        try {
            this.surfaceTexture.detachFromGLContext();
            return;
        } catch (RuntimeException e) {
            throw new ImageProcessor.Failure.Graphics("Failure while calling detachFromGLContext, is SurfaceTexture released?", e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurfaceTextureInput)) {
            return false;
        }
        SurfaceTextureInput that = (SurfaceTextureInput) other;
        if (!en2.a(this.surfaceTexture, that.surfaceTexture)) {
            return false;
        }
        // Two inputs are equal only when all seven constructor values match. The callables are
        // compared as objects, not by what they return.
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.rotationDegrees != that.rotationDegrees) {
            return false;
        }
        if (this.facingFront != that.facingFront) {
            return false;
        }
        if (!en2.a(this.horizontalFieldOfView, that.horizontalFieldOfView)) {
            return false;
        }
        if (!en2.a(this.verticalFieldOfView, that.verticalFieldOfView)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean getFacingFront() {
        return this.facingFront;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields that equals compares, in the same order, with a
        // multiplier of 31, so equal inputs hash alike.
        int i = this.surfaceTexture.hashCode() * 31;
        int withWidth = IntHashing.combine(this.width, i, 31);
        int withHeight = IntHashing.combine(this.height, withWidth, 31);
        int withFacing = BooleanHashing.combine(IntHashing.combine(this.rotationDegrees, withHeight, 31), 31, this.facingFront);
        int i1 = (this.horizontalFieldOfView.hashCode() + withFacing) * 31;
        return this.verticalFieldOfView.hashCode() + i1;
    }

    @Override
    public final ImageProcessor.Input.Frame readFrame() {
        try {
            InputFrame inputFrame;
            // The pool can hand back null, in which case a new frame is allocated.
            InputFrame inputFrame2 = (InputFrame) ImageProcessorBridge.SMALL_POOL.acquire();
            if (inputFrame2 == null) {
                inputFrame = new InputFrame();
            } else {
                inputFrame = inputFrame2;
            }
            // With no listener attached, or once the texture is released, updateTexImage is
            // skipped and the frame keeps whatever matrix it already held.
            if (this.frameListenerAttached.get() && (Build.VERSION.SDK_INT >= 26 ? !this.surfaceTexture.isReleased() : true)) {
                try {
                    this.surfaceTexture.updateTexImage();
                    this.surfaceTexture.getTransformMatrix(inputFrame.transformMatrix);
                } catch (RuntimeException e) {
                    Logger3.a.b("AndroidSurfaceTextureInput", e, "Failure while updating Frame from SurfaceTexture");
                }
            }
            // Exceptions from either callable leave this method through the outer catch with their
            // original type.
            inputFrame.horizontalFov = ((Number) this.horizontalFieldOfView.call()).floatValue();
            inputFrame.verticalFov = ((Number) this.verticalFieldOfView.call()).floatValue();
            // The timestamp is read even when no new image was latched, so it can repeat the
            // previous frame's value.
            inputFrame.timestamp = this.surfaceTexture.getTimestamp();
            return inputFrame;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Closeable subscribeTo(Consumer consumer) {
        en2.d(consumer, "onFrameAvailable");
        // A second subscriber, while one is attached, gets a log message and null instead of a
        // Closeable.
        if (!this.frameListenerAttached.compareAndSet(false, true)) {
            Logger2.o("This input does not support multiple concurrent onFrameAvailable subscribers");
            return null;
        }
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The listener ignores the texture it receives and passes this input to the consumer.
        surfaceTexture.setOnFrameAvailableListener(texture -> dispatchFrame(consumer, this, texture));
        return new unnamed.FrameSubscriptionCloser(this, 5);
    }

    @Override
    public final String toString() {
        return "Input.BackedBySurfaceTexture(surfaceTexture=" + this.surfaceTexture + ",width=" + this.width + ", height=" + this.height + ", rotationDegrees=" + this.rotationDegrees + ", facingFront=" + this.facingFront + ", horizontalFieldOfView=" + this.horizontalFieldOfView + ",verticalFieldOfView=" + this.verticalFieldOfView + ")";
    }

    public static final void dispatchFrame(Consumer consumer, SurfaceTextureInput input, SurfaceTexture texture) {
        consumer.accept(input);
    }

    // Rethrows a checked exception from Callable.call() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
