package com.belrorix.camerakit.support.camerax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The camera kit's Source of ImageProcessor frames on CameraX. The bound camera's preview is the
 * input that every attached processor connects; photos and snapshots are read back from the
 * processor's output. The static members are the bodies of the lambdas the source hands out.
 */
public final class CameraXImageProcessorSource implements Source<ImageProcessor> {
    final Context context;
    final LifecycleOwner lifecycleOwner;
    final List<ImageProcessor> processors = new CopyOnWriteArrayList<>();
    /** Each attached processor's connection to the current preview input. */
    final Map<ImageProcessor, Closeable> connections = new ConcurrentHashMap<>();
    volatile Set<ImageProcessor.Input.Option> inputOptions = Collections.emptySet();
    /** The current preview input and its size; null until the preview delivers one. */
    volatile Ref.ObjectRef inputRef;
    volatile Size previewSize;

    public CameraXImageProcessorSource(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context.getApplicationContext();
        this.lifecycleOwner = lifecycleOwner;
    }

    /** A processor attached while the preview runs connects its input at once. */
    @Override
    public Closeable attach(ImageProcessor processor) {
        processors.add(processor);
        Ref.ObjectRef current = inputRef;
        if (current != null && current.element != null) {
            x(this, current, previewSize, new Ref.ObjectRef(), processor);
        }
        return () -> {
            processors.remove(processor);
            Closeable connection = connections.remove(processor);
            if (connection != null) {
                connection.close();
            }
        };
    }

    /** Connects the input to one processor with the given options. */
    public static Object e(CameraXImageProcessorSource source, ImageProcessor.Input input, Set set, ImageProcessor processor) {
        Closeable connection = processor.connectInput(input, set);
        Closeable previous = source.connections.put(processor, connection);
        closeQuietly(previous);
        return connection;
    }

    /**
     * Connects a new preview input (inputRef) of the given size to one processor; the connection
     * is also kept in connectionsRef (a list) so that releasing that preview surface ends it.
     */
    public static Object x(CameraXImageProcessorSource source, Ref.ObjectRef inputRef, Size size, Ref.ObjectRef connectionsRef, ImageProcessor processor) {
        source.previewSize = size;
        Closeable connection = (Closeable) e(source, (ImageProcessor.Input) inputRef.element, source.inputOptions, processor);
        if (connectionsRef.element instanceof List) {
            ((List) connectionsRef.element).add(connection);
        }
        return connection;
    }

    /** Makes the new preview input current and connects it to every attached processor. */
    public static void f(CameraXImageProcessorSource source, Ref.ObjectRef inputRef, Size size, Ref.ObjectRef connectionsRef) {
        if (connectionsRef.element == null) {
            connectionsRef.element = new CopyOnWriteArrayList<Closeable>();
        }
        source.inputRef = inputRef;
        source.previewSize = size;
        for (ImageProcessor processor : source.processors) {
            x(source, inputRef, size, connectionsRef, processor);
        }
    }

    /** Unbinds the camera (on the main thread) and then lets the waiting thread go on. */
    public static void k(CameraXImageProcessorSource source, CountDownLatch latch) {
        try {
            ProcessCameraProvider.getInstance(source.context).get().unbindAll();
        } catch (Exception e) {
            // no camera provider: nothing is bound
        } finally {
            source.inputRef = null;
            latch.countDown();
        }
    }

    /** Snapshot: the processor's output at the preview size goes to the consumer. */
    public static Object A(Size size, Consumer consumer, ImageProcessor processor) {
        Bitmap bitmap = renderToBitmap(processor, size.getWidth(), size.getHeight(), ImageProcessor.Output.Purpose.SNAPSHOT);
        if (bitmap != null) {
            consumer.accept(bitmap);
        }
        return Unit.INSTANCE;
    }

    /** A recorded video file reaches the caller's callback. */
    public static void a(Function1 callback, File file) {
        callback.invoke(file);
    }

    /** A photo reaches the caller's callback. */
    public static void b(Function1 callback, Bitmap bitmap) {
        callback.invoke(bitmap);
    }

    /** A snapshot reaches the caller's callback. */
    public static void r(Function1 callback, Bitmap bitmap) {
        callback.invoke(bitmap);
    }

    /**
     * Connects an RGBA image reader as the processor's output and waits for its first frame;
     * null when the thread is interrupted first.
     */
    static Bitmap renderToBitmap(ImageProcessor processor, int width, int height, ImageProcessor.Output.Purpose purpose) {
        ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        try {
            Closeable connection = processor.connectOutput(new ReaderOutput(reader.getSurface(), purpose));
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Image image = reader.acquireLatestImage();
                    if (image != null) {
                        try {
                            return toBitmap(image, width, height);
                        } finally {
                            image.close();
                        }
                    }
                    Thread.sleep(5);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                closeQuietly(connection);
            }
            return null;
        } finally {
            reader.close();
        }
    }

    static Bitmap toBitmap(Image image, int width, int height) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        // Rows may be padded: the bitmap takes whole rows, then is cut to the width.
        int rowWidth = plane.getRowStride() / plane.getPixelStride();
        Bitmap padded = Bitmap.createBitmap(rowWidth, height, Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        return rowWidth == width ? padded : Bitmap.createBitmap(padded, 0, 0, width, height);
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // the connection is gone either way
            }
        }
    }

    /** An output drawing into an image reader's surface; frames are stamped when written. */
    static final class ReaderOutput extends ImageProcessor.Output.BackedBySurface {
        ReaderOutput(Surface surface, Purpose purpose) {
            super(surface, purpose);
        }

        @Override
        public Frame writeFrame() {
            final long timestamp = System.nanoTime();
            return new Frame() {
                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public void recycle() {
                }
            };
        }
    }
}
