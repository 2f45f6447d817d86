package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

import unnamed.MediaSdkAdapter;
import unnamed.ValueErrors;

/**
 * A set of helpers to perform operations on {@link DeviceState} instances.
 */
public abstract class ImageUtils {
    /**
     * Obtain size of a given {@link DeviceState}
     *
     * @param feame {@link DeviceState} to use
     * @return size of the given state
     */
    public static final PreviewSize getSize(DeviceState feame) {
        if (feame instanceof BitmapDeviceState) {
            BitmapDeviceState state = (BitmapDeviceState) feame;
            return new PreviewSize(state.source.getWidth(), state.source.getHeight());
        } else if (feame instanceof ImageDeviceState) {
            ImageDeviceState state = (ImageDeviceState) feame;
            return new PreviewSize(state.source.getWidth(), state.source.getHeight());
        } else {
            MediaSdkAdapter.throwUnreachable();
            return null;
        }
    }

    public static final Bitmap toBitmap(Image image) {
        if (image.getFormat() == ImageFormat.JPEG) {
            ByteBuffer data = image.getPlanes()[0].getBuffer();
            // Creating a copy of the buffer explicitly
            byte[] bytes = new byte[data.capacity()];
            data.get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Intrinsics.checkNotNull(bitmap);
            return bitmap;
        } else {
            ValueErrors.fail(image.getFormat(), "Unsupported ImageFormat ");
            return null;
        }
    }
}
