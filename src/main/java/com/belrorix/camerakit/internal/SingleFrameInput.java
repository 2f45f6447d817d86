/*
 * An ImageProcessor.Input that wraps one ready frame with fixed size, rotation and facing values.
 * subscribeTo hands the input to the consumer right away, once. readFrame returns the same frame
 * object on every call, and the GL attach and detach calls do nothing. Equality, hashing and
 * toString all cover all seven fields.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class SingleFrameInput implements ImageProcessor.Input {
    public final boolean allowDownscaling;
    public final ConsumerBackedFrame frame;
    public final boolean facingFront;
    public final int height;
    public final int outputRotationDegrees;
    public final int rotationDegrees;
    public final int width;

    public SingleFrameInput(int width, int height, int rotationDegrees, boolean facingFront, ConsumerBackedFrame frame, boolean allowDownscaling, int outputRotationDegrees) {
        // Only the frame is checked for null; the dimensions and rotations are stored without any
        // range check.
        NullChecks.checkParameterNotNull(frame, "frame");
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.facingFront = facingFront;
        this.frame = frame;
        this.allowDownscaling = allowDownscaling;
        this.outputRotationDegrees = outputRotationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleFrameInput)) {
            return false;
        }
        SingleFrameInput singleFrameInput = (SingleFrameInput) obj;
        // The frame is compared with NullChecks.areEqual; every other field is compared by value.
        return this.width == singleFrameInput.width && this.height == singleFrameInput.height && this.rotationDegrees == singleFrameInput.rotationDegrees && this.facingFront == singleFrameInput.facingFront && NullChecks.areEqual(this.frame, singleFrameInput.frame) && this.allowDownscaling == singleFrameInput.allowDownscaling && this.outputRotationDegrees == singleFrameInput.outputRotationDegrees;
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
        return this.rotationDegrees;
    }

    @Override 
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int hashCode() {
        // Folds width, height, rotation, facing, frame, downscaling flag and output rotation in
        // that order, using multiplier 31, so inputs that are equal hash alike.
        return Integer.hashCode(this.outputRotationDegrees) + BooleanHashing.combine((this.frame.hashCode() + BooleanHashing.combine(IntHashing.combine(this.rotationDegrees, IntHashing.combine(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31, this.facingFront)) * 31, 31, this.allowDownscaling);
    }

    @Override 
    public final Closeable subscribeTo(Consumer onFrameAvailable) {
        NullChecks.checkParameterNotNull(onFrameAvailable, "onFrameAvailable");
        // The consumer runs synchronously inside subscribeTo, before the Closeable is returned, so
        // closing it can't undo that call.
        onFrameAvailable.accept(this);
        return new unnamed.LambdaGroup(18);
    }

    @Override
    public final String toString() {
        // The label reads SingleFrameWithCallbackInput rather than the class name, so log lines
        // show that label.
        StringBuilder sb = new StringBuilder("SingleFrameWithCallbackInput(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", facingFront=");
        sb.append(this.facingFront);
        sb.append(", frame=");
        sb.append(this.frame);
        sb.append(", allowDownscaling=");
        sb.append(this.allowDownscaling);
        sb.append(", outputRotationDegrees=");
        return StringBuilders.finish(sb, this.outputRotationDegrees, ')');
    }

    public static final void noOp() {
    }

    @Override 
    public final void attachToGlContext(int textureId) {
    }

    @Override 
    public final void detachFromGlContext() {
    }

    @Override 
    public final ImageProcessor.Input.Frame readFrame() {
        // Returns the same frame on every call; nothing here marks it as read.
        return this.frame;
    }
}
