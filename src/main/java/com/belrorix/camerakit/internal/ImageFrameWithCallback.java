/*
 * Wraps a camera Image and the Consumer passed to the superclass as a frame, and accepts only JPEG
 * images. The constructor stamps the frame with the elapsed-realtime clock and leaves both fields
 * of view as NaN, so the angle getters return no real angle. Equality and hashing cover the image,
 * the consumer, both angles and the timestamp, so two wrappers of the same Image made at different
 * instants are not equal.
 */
package com.belrorix.camerakit.internal;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

public final class ImageFrameWithCallback extends ConsumerBackedFrame {
    public final Image image;
    public final Consumer consumer;
    public final float horizontalFieldOfView;
    public final float verticalFieldOfView;
    public final long timestamp;

    public ImageFrameWithCallback(Image image, Consumer consumer) {
        super(consumer);
        Preconditions.checkNotNullParameter(image, "image");
        this.image = image;
        this.consumer = consumer;
        // NaN marks both angles as unknown, and nothing in this class sets them to anything else.
        this.horizontalFieldOfView = Float.NaN;
        this.verticalFieldOfView = Float.NaN;
        // Nanoseconds since boot, read when the wrapper is built rather than taken from the Image.
        this.timestamp = SystemClock.elapsedRealtimeNanos();
        int format = image.getFormat();
        // The check runs after the fields are assigned, but the throw means no object is returned,
        // and the message carries the rejected format code.
        if (format != ImageFormat.JPEG) {
            String message = "Unsupported Image format: [" + format + "]. Only ImageFormat.JPEG is currently supported.";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final Consumer getConsumer() {
        return this.consumer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFrameWithCallback)) {
            return false;
        }
        ImageFrameWithCallback o = (ImageFrameWithCallback) other;
        if (!Preconditions.areEqual(image, o.image)) {
            return false;
        }
        if (!Preconditions.areEqual(consumer, o.consumer)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN, unlike ==, so two frames whose angles are both
        // NaN can still be equal.
        if (Float.compare(horizontalFieldOfView, o.horizontalFieldOfView) != 0) {
            return false;
        }
        if (Float.compare(verticalFieldOfView, o.verticalFieldOfView) != 0) {
            return false;
        }
        return timestamp == o.timestamp;
    }

    @Override
    public final float getHorizontalFieldOfView() {
        return this.horizontalFieldOfView;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final float getVerticalFieldOfView() {
        return this.verticalFieldOfView;
    }

    @Override
    public final int hashCode() {
        int result = image.hashCode() * 31;
        // The consumer is folded in after the image, then each angle through
        // HashCodes.combineFloat with multiplier 31, so the hash uses the same fields that equals
        // compares.
        result = HashCodes.combineFloat(HashCodes.combineFloat((consumer.hashCode() + result) * 31, horizontalFieldOfView, 31),
                verticalFieldOfView, 31);
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public final String toString() {
        // Only the image size is printed, so two unequal frames of the same size print alike.
        return "ImageFrameWithCallback(width=" + image.getWidth() + ", height=" + image.getHeight() + ")";
    }
}
