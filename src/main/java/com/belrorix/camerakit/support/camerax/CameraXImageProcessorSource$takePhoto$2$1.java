package com.belrorix.camerakit.support.camerax;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.common.Consumer;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The bodies of takePhoto's lambdas: the captured photo sets the size, the processor's output is
 * rendered at that size and handed to the consumer.
 */
public final class CameraXImageProcessorSource$takePhoto$2$1 {
    private CameraXImageProcessorSource$takePhoto$2$1() {
    }

    /** The photo's upright size: a rotation of 90 or 270 degrees swaps width and height. */
    public static Object a(CameraXImageProcessorSource source, ImageProxy image, Consumer consumer, ImageProcessor processor) {
        int rotation = image.getImageInfo().getRotationDegrees();
        boolean sideways = rotation % 180 != 0;
        int width = sideways ? image.getHeight() : image.getWidth();
        int height = sideways ? image.getWidth() : image.getHeight();
        return b(image, processor, consumer, new Pair(width, height));
    }

    /** Renders the processor at the photo size (width, height), frees the photo, hands on the result. */
    public static Object b(ImageProxy image, ImageProcessor processor, Consumer consumer, Pair size) {
        Bitmap bitmap;
        try {
            bitmap = ImageProcessors.toBitmap(processor, (Integer) size.getFirst(), (Integer) size.getSecond());
        } finally {
            image.close();
        }
        if (bitmap != null) {
            consumer.accept(bitmap);
        }
        return Unit.INSTANCE;
    }
}
