/*
 * Wraps a bitmap and a consumer into a frame that records the time it was built, so frames made
 * from the same bitmap at different moments are distinct. The constructor reads
 * SystemClock.elapsedRealtimeNanos, a monotonic clock, and stores it as the timestamp. Both fields
 * of view are always set to NaN. The getters hand back these stored values.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

public final class BitmapFrameWithCallback extends ConsumerBackedFrame {
    public final Bitmap bitmap;
    public final Consumer consumer;
    public final float horizontalFieldOfView;
    public final float verticalFieldOfView;
    public final long timestamp;

    public BitmapFrameWithCallback(Bitmap bitmap2, Consumer consumer2) {
        super(consumer2);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Preconditions.checkNotNullParameter(bitmap2, "bitmap");
        this.bitmap = bitmap2;
        this.consumer = consumer2;
        this.horizontalFieldOfView = Float.NaN;
        this.verticalFieldOfView = Float.NaN;
        this.timestamp = elapsedRealtimeNanos;
    }

    @Override
    public final Consumer getConsumer() {
        return this.consumer;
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapFrameWithCallback)) {
            return false;
        }
        BitmapFrameWithCallback bitmapFrameWithCallback = (BitmapFrameWithCallback) obj;
        // Float.compare returns 0 for two NaNs, where == would not, so the always-NaN fields of
        // view still let two frames compare equal; equality then turns on bitmap, consumer and the
        // nanosecond timestamp.
        return Preconditions.areEqual(this.bitmap, bitmapFrameWithCallback.bitmap) && Preconditions.areEqual(this.consumer, bitmapFrameWithCallback.consumer) && Float.compare(this.horizontalFieldOfView, bitmapFrameWithCallback.horizontalFieldOfView) == 0 && Float.compare(this.verticalFieldOfView, bitmapFrameWithCallback.verticalFieldOfView) == 0 && this.timestamp == bitmapFrameWithCallback.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the bitmap, consumer, both fields of view and the timestamp into the hash, so
        // equal frames hash alike.
        return Long.hashCode(this.timestamp) + ColorInterpolator.interpolateColor(ColorInterpolator.interpolateColor((this.consumer.hashCode() + (this.bitmap.hashCode() * 31)) * 31, this.horizontalFieldOfView, 31), this.verticalFieldOfView, 31);
    }

    @Override
    public final String toString() {
        // Prints only the bitmap's size, for example "BitmapFrameWithCallback(width=640,
        // height=480)", and leaves out the consumer and the timestamp.
        StringBuilder sb = new StringBuilder("BitmapFrameWithCallback(width=");
        sb.append(this.bitmap.getWidth());
        sb.append(", height=");
        Bitmap bitmap2 = this.bitmap;
        sb.append(bitmap2.getHeight());
        sb.append(")");
        return sb.toString();
    }
}
