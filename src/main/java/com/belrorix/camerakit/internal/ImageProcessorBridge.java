/*
 * Runs a single camera frame, given as a Bitmap or an Image, through an ImageProcessor
 * synchronously, and reads a processor's rendered output back into a Bitmap. processBitmap and
 * processImage wrap their source in a callback-carrying frame and delegate to
 * processFrameBlocking. That method connects the frame as a single-frame input and blocks on a
 * one-count latch until the processor delivers a bitmap or the timeout passes. toBitmap goes the
 * other way: it connects an ImageReader surface as the processor's output, polls for one image and
 * converts it with imageToBitmap. Each method closes the connection it opened on both the normal
 * and the throwing path.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.util.SizeF;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.util.Pools.SynchronizedPool;

public abstract class ImageProcessorBridge {
    /**
     * Process-wide pool holding at most two instances; the larger pool below holds at most eight.
     */
    public static final SynchronizedPool SMALL_POOL = new SynchronizedPool(2);
    public static final SynchronizedPool LARGE_POOL = new SynchronizedPool(8);
    public static final SizeF DEFAULT_PREVIEW_SIZE = new SizeF(59f, 42f);

    /**
     * Returns the processed bitmap, or null when nothing arrives within blockingTimeout. The
     * provider receives a consumer that stores the bitmap and counts down the latch, and must
     * return a ConsumerBackedFrame that calls it. The connected input is closed before returning.
     * If the wait throws, including InterruptedException, the connection is closed with that
     * throwable attached and it is rethrown unchecked.
     */
    public static Bitmap processFrameBlocking(
            ImageProcessor processor,
            ImageProcessor.Input inputOptions,
            boolean frameHorizontallyFlipped,
            boolean frameVerticallyFlipped,
            boolean scaleOutputsToFit,
            int outputScreenRotationDegrees,
            long blockingTimeout,
            TimeUnit blockingTimeoutUnit,
            ResultCallback3 frameWithCallbackProvider
    ) {
        ConsumerBackedFrame frame;
        AtomicReference<Bitmap> bitmap;
        SingleFrameInput input;
        Set options;
        Closeable connectedInput;
        Preconditions.checkNotNullParameter(frameWithCallbackProvider, "frameWithCallbackProvider");
        bitmap = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        // hands the processed bitmap over and releases the waiting thread
        Consumer consumer = value -> deliverBitmap(bitmap, latch, (Bitmap) value);
        // The cast fails with ClassCastException if the provider returns any other frame type.
        frame = (ConsumerBackedFrame) frameWithCallbackProvider.invoke(consumer);
        input = new SingleFrameInput(
                inputOptions.getWidth(),
                inputOptions.getHeight(),
                inputOptions.getRotationDegrees(),
                inputOptions.getFacingFront(),
                frame,
                scaleOutputsToFit,
                outputScreenRotationDegrees
        );
        // Process mirroring, if any:
        if (frameHorizontallyFlipped && frameVerticallyFlipped) {
            options = kotlin.collections.SetsKt.setOf(new ImageProcessor.Input.Option[]{ImageProcessor.Input.Option.MirrorFramesHorizontally.INSTANCE, ImageProcessor.Input.Option.MirrorFramesVertically.INSTANCE});
        } else if (frameHorizontallyFlipped) {
            options = Collections.singleton(ImageProcessor.Input.Option.MirrorFramesHorizontally.INSTANCE);
            Preconditions.checkNotNullValue(options, "singleton(...)");
        } else if (frameVerticallyFlipped) {
            options = Collections.singleton(ImageProcessor.Input.Option.MirrorFramesVertically.INSTANCE);
            Preconditions.checkNotNullValue(options, "singleton(...)");
        } else {
            options = EmptyValueSet.INSTANCE;
        }
        // Connecting starts processing, and the consumer may fire on another thread. The latch
        // countdown in deliverBitmap happens after the reference is set, so a successful await
        // always sees the stored bitmap.
        connectedInput = processor.connectInput(input, options);
        Bitmap result;
        try {
            // await returns false when the timeout elapses before countDown, which is the only
            // case that yields null without an exception.
            if (latch.await(blockingTimeout, blockingTimeoutUnit)) {
                result = bitmap.get();
            } else {
                Logger3.INSTANCE.log("ImageProcessorsInternal", "Timed out while waiting to process frame for connected input.");
                result = null;
            }
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(connectedInput, e);
            throw sneakyThrow(e);
        }
        kotlin.io.CloseableKt.closeFinally(connectedInput, null);
        return result;
    }

    /**
     * Puts the parameters into processFrameBlocking's order, which differs: the flip and scaling
     * flags come before the rotation and timeout there.
     */
    public static Bitmap processBitmap(
            ImageProcessor processor,
            ImageProcessor.Input inputOptions,
            Bitmap bitmap,
            int outputScreenRotationDegrees,
            long blockingTimeout,
            TimeUnit blockingTimeoutUnit,
            boolean frameHorizontallyFlipped,
            boolean frameVerticallyFlipped,
            boolean scaleOutputsToFit
    ) {
        return processFrameBlocking(
                processor,
                inputOptions,
                frameHorizontallyFlipped,
                frameVerticallyFlipped,
                scaleOutputsToFit,
                outputScreenRotationDegrees,
                blockingTimeout,
                blockingTimeoutUnit,
                callback -> frameFromBitmap(bitmap, (Consumer) callback)
        );
    }

    /**
     * Same as processBitmap, but the frame wraps an Image through frameFromImage.
     */
    public static Bitmap processImage(
            ImageProcessor processor,
            ImageProcessor.Input inputOptions,
            Image image,
            int outputScreenRotationDegrees,
            long blockingTimeout,
            TimeUnit blockingTimeoutUnit,
            boolean frameHorizontallyFlipped,
            boolean frameVerticallyFlipped,
            boolean scaleOutputsToFit
    ) {
        return processFrameBlocking(
                processor,
                inputOptions,
                frameHorizontallyFlipped,
                frameVerticallyFlipped,
                scaleOutputsToFit,
                outputScreenRotationDegrees,
                blockingTimeout,
                blockingTimeoutUnit,
                callback -> frameFromImage(image, (Consumer) callback)
        );
    }

    /**
     * Renders one processor output into a new bitmap of the given size. The ImageReader holds a
     * single RGBA_8888 image, and its surface becomes the output target. The method returns null
     * if the thread is interrupted before an image arrives. The reader is closed in the outer
     * finally on every path, after the output connection has been closed.
     */
    public static Bitmap toBitmap(ImageProcessor processor, int width, int height, int screenRotationDegrees, ImageProcessor.Output.Purpose purpose) {
        ImageReader imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        Preconditions.checkNotNullValue(imageReader, "newInstance(...)");
        try {
            Surface surface = imageReader.getSurface();
            Preconditions.checkNotNullValue(surface, "getSurface(...)");
            ImageProcessor.Output outputOptions = ImageProcessors.outputFrom(surface, purpose, screenRotationDegrees);
            Closeable connectedOutput = processor.connectOutput(outputOptions);
            Bitmap bitmap = null;
            try {
                // Polls acquireLatestImage repeatedly with no sleep or wait between attempts,
                // until an image appears or the thread is interrupted.
                while (true) {
                    // Thread.interrupted clears the flag, so it is set again below. That way
                    // callers further up still see the interruption after the loop breaks with a
                    // null bitmap.
                    if (Thread.interrupted()) {
                        // stop waiting, but keep the thread's interrupted state
                        try {
                            connectedOutput.close();
                        } finally {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                    Image image = imageReader.acquireLatestImage();
                    if (image != null) {
                        try {
                            bitmap = ImageProcessorBridge.imageToBitmap(image);
                        } catch (Throwable e) {
                            // A conversion failure closes the image with the failure attached
                            // before rethrowing, so the reader's only image slot is released.
                            kotlin.jdk7.AutoCloseableKt.closeFinally(image, e);
                            throw e;
                        }
                        image.close();
                        break;
                    }
                }
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(connectedOutput, e);
                throw sneakyThrow(e);
            }
            kotlin.io.CloseableKt.closeFinally(connectedOutput, null);
            return bitmap;
        } finally {
            imageReader.close();
        }
    }

    /**
     * The value is stored before the countdown so that a thread released by the latch reads it,
     * never a stale null.
     */
    public static void deliverBitmap(AtomicReference<Bitmap> bitmap, CountDownLatch latch, Bitmap bitmap2) {
        bitmap.set(bitmap2);
        latch.countDown();
    }

    public static ConsumerBackedFrame frameFromBitmap(Bitmap bitmap, Consumer callback) {
        Preconditions.checkNotNullParameter(callback, "callback");
        return new BitmapFrameWithCallback(bitmap, callback);
    }

    public static ConsumerBackedFrame frameFromImage(Image image, Consumer callback) {
        Preconditions.checkNotNullParameter(callback, "callback");
        return new ImageFrameWithCallback(image, callback);
    }

    /**
     * Creates a SurfaceTexture that is not attached to any GL context. On API 26 and later the
     * boolean constructor creates it detached, with single-buffer mode off. Older releases have no
     * such constructor, so the texture is built for texture name 0 and then explicitly detached.
     * Both paths set the default buffer size to width by height.
     */
    public static SurfaceTexture createSurfaceTexture(int width, int height) {
        SurfaceTexture texture;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            texture = new SurfaceTexture(false);
        } else {
            texture = new SurfaceTexture(0);
            texture.detachFromGLContext();
        }
        texture.setDefaultBufferSize(width, height);
        return texture;
    }

    /**
     * Reads only the first plane, so it expects a single-plane RGBA-style image. Rows in the
     * buffer can be longer than width times pixelStride. The bitmap is therefore widened by
     * padding/pixelStride pixels so copyPixelsFromBuffer matches the buffer layout row for row.
     * The result is then cut down to the crop rect. For example, width 100, pixelStride 4 and
     * rowStride 416 give padding 16 and a 104-pixel-wide bitmap.
     */
    public static Bitmap imageToBitmap(Image image) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        Image.Plane[] planes = image.getPlanes();
        Preconditions.checkNotNullValue(planes, "getPlanes(...)");
        Image.Plane plane = planes[0];
        ByteBuffer byteBuffer = plane.getBuffer();

        int pixelStride = planes[0].getPixelStride();
        int padding = planes[0].getRowStride() - image.getWidth() * pixelStride;
        Bitmap bitmap =
                Bitmap.createBitmap(
                        image.getWidth() + padding / pixelStride, image.getHeight(), config
                );
        Preconditions.checkNotNullValue(bitmap, "createBitmap(...)");
        bitmap.copyPixelsFromBuffer(byteBuffer);

        try {
            Rect rect = image.getCropRect();
            Bitmap cropped = Bitmap.createBitmap(
                    bitmap,
                    rect.left,
                    rect.top,
                    rect.width(),
                    rect.height()
            );
            Preconditions.checkNotNullValue(cropped, "createBitmap(...)");
            return cropped;
        } finally {
            // The widened intermediate bitmap is recycled even if cropping throws; only the
            // cropped copy is returned.
            bitmap.recycle();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so that the
        // branch ends.
        throw (T) thrown;
    }
}
