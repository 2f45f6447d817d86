package com.belrorix.camerakit.support.camerax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.ImageProcessorBridge;
import com.belrorix.camerakit.support.camera.AllowsCameraPreview;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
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

import unnamed.PreviewOutputConsumer;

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
    /** The current preview input's list of connections. */
    volatile Ref.ObjectRef connectionsRef;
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
            Ref.ObjectRef currentConnections = connectionsRef;
            x(this, current, previewSize, currentConnections != null ? currentConnections : new Ref.ObjectRef(), processor);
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
        source.connectionsRef = connectionsRef;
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

    /**
     * Binds the camera the configuration faces to the lifecycle owner with a preview whose frames
     * go into a fresh texture; each preview surface's output (size, crop, rotation) and texture go
     * to the consumer. The callback tells whether the camera could be bound.
     */
    public static void startPreview(CameraXImageProcessorSource source, Function1 callback, PreviewRequest request,
            PreviewOutputConsumer consumer, AllowsCameraPreview.Configuration configuration) {
        boolean facingFront = configuration.getFacingFront();
        source.inputOptions = request.getInputOptions();
        try {
            ProcessCameraProvider provider = ProcessCameraProvider.getInstance(source.context).get();
            CameraSelector selector = new CameraSelector.Builder()
                    .addCameraFilter(new LenientLensFacingCameraFilter(facingFront ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK))
                    .build();
            Preview preview = new Preview.Builder().build();
            java.util.concurrent.Executor mainExecutor = ContextCompat.getMainExecutor(source.context);
            preview.setSurfaceProvider(mainExecutor, surfaceRequest -> {
                Size resolution = surfaceRequest.getResolution();
                SurfaceTexture texture = ImageProcessorBridge.createSurfaceTexture(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(texture);
                Ref.ObjectRef textureRef = new Ref.ObjectRef();
                textureRef.element = texture;
                surfaceRequest.setTransformationInfoListener(mainExecutor, info ->
                        consumer.accept(new PreviewOutput(facingFront, resolution, info.getCropRect(), info.getRotationDegrees()), textureRef));
                surfaceRequest.provideSurface(surface, mainExecutor, result -> {
                    surface.release();
                    texture.release();
                });
            });
            provider.unbindAll();
            provider.bindToLifecycle(source.lifecycleOwner, selector, preview);
            callback.invoke(Boolean.TRUE);
        } catch (Exception e) {
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * Makes the preview texture (in textureRef) of the given output an input of previewSize and
     * connects it to the attached processors; the list of those connections goes to onConnected.
     */
    public static void connectPreviewOutput(CameraXImageProcessorSource source, PreviewOutput output, Ref.ObjectRef textureRef,
            Size previewSize, Consumer onConnected) {
        Rect crop = output.getTextureCrop();
        ImageProcessor.Input input = ImageProcessors.inputFrom((SurfaceTexture) textureRef.element,
                crop != null ? crop.width() : previewSize.getWidth(), crop != null ? crop.height() : previewSize.getHeight(),
                output.getRotationDegrees(), output.getFacingFront(),
                ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.getWidth(), ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.getHeight());
        if (input == null) {
            return;
        }
        Ref.ObjectRef inputRef = new Ref.ObjectRef();
        inputRef.element = input;
        Ref.ObjectRef connectionsRef = new Ref.ObjectRef();
        f(source, inputRef, previewSize, connectionsRef);
        onConnected.accept(connectionsRef.element);
    }

    /** Snapshot: the processor's output at the preview size goes to the consumer. */
    public static Object A(Size size, Consumer consumer, ImageProcessor processor) {
        Bitmap bitmap = ImageProcessors.toBitmap(processor, size.getWidth(), size.getHeight());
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

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // the connection is gone either way
            }
        }
    }
}
