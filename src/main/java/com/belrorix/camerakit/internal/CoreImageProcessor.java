/*
 * Takes camera or single-frame inputs, draws them with OpenGL and sends the result to any number
 * of output surfaces, posting its GL work to renderQueue. The constructor makes an offscreen EGL
 * surface current and creates the single external OES texture that inputs are drawn into.
 * connectInput works out the frame rotation from the sensor and device rotations, an optional
 * center crop and the preview size, then posts a render task for every frame. connectOutput posts
 * a task for each new output key, and createOutputWindow stores the finished windows in outputs.
 * close tears all of this down and ends by releasing the EGL context and destroying the offscreen
 * surface.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Color;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CloseRunnable;
import unnamed.RenderPassSupplier;

public final class CoreImageProcessor implements ImageProcessor, Closeable {

    private static final String LOG_TAG = "LensCoreImageProcessor";

    /**
     * Snapshot of deviceRotation taken when a streaming input connects. connectCroppedInput also
     * reads it, so it stays 0 until the first such connect.
     */
    public int currentRotation;

    public final LensCoreContext glContext;
    public final ScopeState cameraLifecycle;
    public final GlUtils gles20Wrapper;
    public final EglHandle eglWrapper;
    public final EventStream processingDisplayRotation;
    public final EventStream glFinishEnabled;
    public final ResultCallback3 renderQueue;

    /**
     * When non-null, this value replaces deviceRotation in the per-frame and single-frame rotation
     * math.
     */
    public Integer deviceRotationOverride;
    public int deviceRotation;
    public final int textureId;
    /**
     * Keyed by output plus options, so one output connected with two different option sets gets
     * two entries. connectOutput reads the map on the calling thread, while createOutputWindow and
     * releaseOutput change it.
     */
    public final ConcurrentHashMap<OutputKey, OutputWindow> outputs;
    public final TransformMatrix inputSubject;
    public final TransformMatrix outputSubject;
    public final AtomicDisposable3 disposables;
    public final DisposableGroup lifecycleDisposables;
    public final ValueProvider5 renderPassFactory;
    public final OffscreenSurface eglSurfaceHolder;
    public final AtomicBoolean inputActive;
    /**
     * Set to true on every put into or removal from outputs.
     */
    public final AtomicBoolean outputsChanged;

    /**
     * Stays 0x0 until a streaming input connects. After that it holds the input or crop size in
     * display orientation.
     */
    public PreviewSize previewSize;

    public volatile boolean running;

    public HandoffAudioPartyHostState shaderRenderer;

    public CoreImageProcessor(
            LensCoreContext glContext,
            Marker5 shaderCache,
            ConfigWrapper texturedQuadFactory,
            ScopeState cameraLifecycle,
            GlUtils gles20Wrapper,
            EglHandle eglWrapper,
            EventStream processingDisplayRotation,
            EventStream defaultDisplayRotation,
            EventStream glFinishEnabled,
            ResultCallback3 renderQueue
    ) {
        RenderPassSupplier renderPassFactory = new RenderPassSupplier(
                shaderCache, texturedQuadFactory, gles20Wrapper, 4);
        Preconditions.checkNotNullParameter(shaderCache, "shaderCache");
        Preconditions.checkNotNullParameter(texturedQuadFactory, "texturedQuadFactory");
        Preconditions.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
        Preconditions.checkNotNullParameter(renderPassFactory, "renderPassFactory");
        Preconditions.checkNotNullParameter(processingDisplayRotation, "processingDisplayRotationObservable");
        Preconditions.checkNotNullParameter(defaultDisplayRotation, "defaultDisplayRotationObservable");
        Preconditions.checkNotNullParameter(glFinishEnabled, "glFinishEnabledObservable");
        this.glContext = glContext;
        this.cameraLifecycle = cameraLifecycle;
        this.gles20Wrapper = gles20Wrapper;
        this.eglWrapper = eglWrapper;
        this.renderPassFactory = renderPassFactory;
        this.processingDisplayRotation = processingDisplayRotation;
        this.glFinishEnabled = glFinishEnabled;
        this.renderQueue = renderQueue;
        // The offscreen surface is made current here because genTextures and the texture calls
        // below need a current GL context.
        this.eglSurfaceHolder = new OffscreenSurface(eglWrapper, gles20Wrapper);
        ((EglCore) eglWrapper).makeCurrent(eglSurfaceHolder.eglSurface);
        // Generates one texture name and binds it to the external OES target used for camera
        // frames. The calls that follow set linear filtering and clamp-to-edge wrapping.
        final int[] textureIds = new int[1];
        gles20Wrapper.genTextures(textureIds);
        final int textureId = textureIds[0];
        gles20Wrapper.bindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        gles20Wrapper.setTextureParameter(GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        gles20Wrapper.setTextureParameter(GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        gles20Wrapper.setTextureParameter(GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        gles20Wrapper.setTextureParameter(GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        this.textureId = textureId;
        this.inputActive = new AtomicBoolean();
        this.outputs = new ConcurrentHashMap<>();
        this.outputsChanged = new AtomicBoolean();
        this.inputSubject = new TransformMatrix(3, null);
        this.outputSubject = new TransformMatrix(3, null);
        this.disposables = new AtomicDisposable3();
        this.previewSize = new PreviewSize(0, 0);
        this.running = true;
        this.lifecycleDisposables = new DisposableGroup();
        // This is the only subscription kept in lifecycleDisposables, and close disposes that
        // group first.
        defaultDisplayRotation.subscribeInto(new DefaultRotationConsumer(this), lifecycleDisposables);
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        Preconditions.checkNotNullParameter(input, "input");
        return connectInput(input, EmptySetValue.INSTANCE);
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        Preconditions.checkNotNullParameter(input, "input");
        Preconditions.checkNotNullParameter(options, "options");
        Logger2 logger = Logger3.INSTANCE;
        logger.debug(LOG_TAG, "Input available " + input + ", width: " + input.getWidth() + ", height: " + input.getHeight());
        // Single-frame inputs take the crop path. Every other input is handled as a stream.
        if (input instanceof SingleFrameInput) {
            return connectCroppedInput((SingleFrameInput) input, options);
        } else {
            return connectInputWithOptions(input, options);
        }
    }

    public final Closeable connectInputWithOptions(
            ImageProcessor.Input input,
            Set options) {
        inputActive.set(true);
        // The same flag is shared by the setup task and the GuardedCloseable returned at the end
        // of this method.
        AtomicBoolean closed = new AtomicBoolean(false);
        renderQueue.post(new RenderSetupRunnable(this, closed, input, this));
        // Example: with the sensor at 270 and the device at 90, a front camera gives (360+180)%360
        // = 180 and a back camera gives (270+90)%360 = 0. The +360 keeps the front result
        // non-negative, because Java's % keeps the sign of its left operand.
        currentRotation = deviceRotation;
        int rotation;
        if (input.getFacingFront()) {
            rotation = (360 + (input.getRotationDegrees() - currentRotation)) % 360;
        } else {
            rotation = (input.getRotationDegrees() + currentRotation) % 360;
        }
        TransformMatrix rendererDisposable = new TransformMatrix(3, null);
        TransformMatrix aspectRatioDisposable = new TransformMatrix(3, null);
        TransformMatrix presetRendererDisposable = new TransformMatrix(3, null);


        MutableBoolean inputSwapped = new MutableBoolean();
        // True for sensor rotations of 90 or 270, where width and height trade places on screen.
        inputSwapped.value = input.getRotationDegrees() % 180 != 0;

        // The first Crop.Center option wins. Options of other types are ignored here.
        ImageProcessor.Input.Option.Crop.Center center = null;
        for (Object option : options) {
            if (option instanceof ImageProcessor.Input.Option.Crop.Center) {
                center = (ImageProcessor.Input.Option.Crop.Center) option;
                break;
            }
        }
        ValueTriple crop = null;

        // Example: a 1200x600 input with a 1:1 crop gives currentAspect 2.0 and multFactor 2.0.
        // That makes scaleX 2 and scaleY max(0.5,1) = 1, so the crop is 600x600. An odd result
        // such as 601 becomes 600.
        if (center != null) {
            float desiredAspect = ((float) center.getAspectRatioNumerator()) / center.getAspectRatioDenominator();
            float currentAspect = (float) input.getWidth() / input.getHeight();
            float multFactor = currentAspect / desiredAspect;

            float scaleX = Math.max(multFactor, 1.0f);
            float scaleY = Math.max(1.0f / multFactor, 1.0f);
            // Round the cropped size down to even values.
            int finalWidth = ((int) ((float) input.getWidth() / scaleX)) / 2 * 2;
            int finalHeight = ((int) ((float) input.getHeight() / scaleY)) / 2 * 2;

            TransformMatrix cropMatrix = new TransformMatrix(3, null);
            CropTransforms.applyCenterCrop(cropMatrix, center.getAspectRatioNumerator(), center.getAspectRatioDenominator(), false, input.getWidth(), input.getHeight(), false);
            crop = new ValueTriple(finalWidth, finalHeight, cropMatrix);
        }
        // crop is reassigned above, so this effectively final copy is what the frame lambda can
        // capture.
        final ValueTriple cropResult = crop;


        int targetWidth = cropResult != null ? ((Number) cropResult.first).intValue() : input.getWidth();
        int targetHeight = cropResult != null ? ((Number) cropResult.second).intValue() : input.getHeight();

        // Example: a 1920x1080 input at sensor rotation 90 gives a preview of 1080x1920.
        ValuePair pair;
        if (!inputSwapped.value) {
            pair = new ValuePair(targetWidth, targetHeight);
        } else {
            pair = new ValuePair(targetHeight, targetWidth);
        }
        // These values are boxed so every per-frame call shares the same width, height, mode and
        // swap holders by reference. A plain local captured by the lambda could not be reassigned.
        MutableInt mWidth = new MutableInt();
        mWidth.value = ((Number) pair.first).intValue();
        MutableInt mHeight = new MutableInt();
        mHeight.value = ((Number) pair.second).intValue();
        previewSize = new PreviewSize(mWidth.value, mHeight.value);
        MutableObject finalMode = new MutableObject();
        finalMode.value = CameraMode.PREVIEW;
        MutableObject finalSizeMode = new MutableObject();
        finalSizeMode.value = new PreviewSize(mWidth.value, mHeight.value);

        DisposableGroup callDisposables = new DisposableGroup();
        // These subscriptions belong to this connection's group, not to lifecycleDisposables.
        StreamSubscriptions.subscribeInto(processingDisplayRotation, new ProcessingRotationConsumer(this), callDisposables);


        StreamSubscriptions.subscribeInto(glFinishEnabled, new GlFinishConsumer(this), callDisposables);
        final int finalRotation = rotation;
        // Every frame calls applyRotatedInput with the rotation fixed at connect time. That method
        // then combines it with the device rotation current at that frame.
        Closeable inputCloseable = input.subscribeTo((ImageProcessor.Input p1) ->
                applyRotatedInput(this, finalRotation, input, finalMode,
                        finalSizeMode, mWidth, mHeight, inputSwapped, targetWidth, targetHeight,
                        aspectRatioDisposable, rendererDisposable, cropResult, presetRendererDisposable, options, p1));
        CloseRunnable disposablesClosable = new CloseRunnable(inputCloseable, 0);
        Preconditions.checkNotNullParameter(disposablesClosable, "action");
        callDisposables.add(new SubscriptionWrapper(disposablesClosable));
        // The group is stored in disposables, which close disposes.
        DisposableHelper.set(this.disposables.disposable, callDisposables);
        return new unnamed.GuardedCloseable(4, closed, inputCloseable);
    }

    public final Closeable connectCroppedInput(
            SingleFrameInput input,
            Set options) {
        // The rotation is computed in two steps. First the sensor rotation is combined with
        // currentRotation, then the current device rotation (the override when set) is applied in
        // the opposite direction. Example, back camera: sensor 90, currentRotation 90, device 0
        // gives 180, then (360+180-0)%360 = 180. Example, front camera: sensor 270,
        // currentRotation 0, device 90 gives 270, then (90+270)%360 = 0.
        int rotation;
        if (input.facingFront) {
            rotation = (360 + (input.rotationDegrees - currentRotation)) % 360;
        } else {
            rotation = (input.rotationDegrees + currentRotation) % 360;
        }
        int currentDeviceRotation;
        if (deviceRotationOverride != null) {
            currentDeviceRotation = deviceRotationOverride;
        } else {
            currentDeviceRotation = deviceRotation;
        }
        if (input.facingFront) {
            rotation = (currentDeviceRotation + rotation) % 360;
        } else {
            rotation = (360 + (rotation - currentDeviceRotation)) % 360;
        }
        int finalRotation = rotation;
        // One RenderTask is posted at connect. After that, each frame posts a CropFrameTask
        // through applyCropInput.
        renderQueue.post(
                new RenderTask(
                        this, input, this));
        // The input's own closeable is returned directly, with no closed flag, unlike the
        // streaming path.
        return input.subscribeTo(
                (Consumer<ImageProcessor.Input>) frame -> applyCropInput(this, input, options, finalRotation, frame));
    }


    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        Preconditions.checkNotNullParameter(output, "output");
        return connectOutput(output, EmptySetValue.INSTANCE);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        Preconditions.checkNotNullParameter(output, "output");
        Preconditions.checkNotNullParameter(options, "options");
        AtomicBoolean closed = new AtomicBoolean(false);
        OutputKey target = new OutputKey(output, options);

        // For a key already in outputs, no new window is built, but the caller still gets a
        // connection object.
        if (!this.outputs.containsKey(target)) {
            // Only these two output types post a task. An output of any other type gets a
            // connection but no window.
            if (output instanceof ImageProcessor.Output.BackedBySurfaceTexture) {
                this.renderQueue.post(
                        new unnamed.OutputTask(
                                (ImageProcessor.Output.BackedBySurfaceTexture) output, closed,
                                options, this, target, 3));
            } else if (output instanceof ImageProcessor.Output.BackedBySurface) {
                this.renderQueue.post(
                        new unnamed.OutputTask(
                                (ImageProcessor.Output.BackedBySurface) output, closed,
                                options, this, target, 4));
            }
        }

        return new unnamed.OutputConnection(
                closed, this, output,
                target, options, 1);
    }

    @Override
    public final Closeable observeRequiredCapabilities(
            final Consumer onRequiredCapabilitiesChanged) {
        Preconditions.checkNotNullParameter(
                onRequiredCapabilitiesChanged, "onCapabilitiesRequested");
        // Subscribers first get an empty set, then each capability request from glContext after
        // mapping and filtering. Errors go to the shared error consumer.
        return CloseableAdapters.fromDisposable(
                glContext.capabilityRequests.asStream()
                        .map(CapabilityMapper.INSTANCE)
                        .filter(CapabilityFilter.INSTANCE)
                        .startWith(EmptySetValue.INSTANCE)
                        .subscribeCallbacks(onRequiredCapabilitiesChanged::accept, Callbacks.ERROR_CONSUMER, Callbacks.EMPTY_ACTION));
    }

    @Override
    public final void close() throws IOException {
        ((EglCore) eglSurfaceHolder.egl).makeCurrent(eglSurfaceHolder.eglSurface);
        // Subscriptions are disposed before the GL context, renderer, outputs and texture are
        // released. The texture is deleted while the offscreen surface is still current.
        try {
            lifecycleDisposables.dispose();
            glContext.release();
            HandoffAudioPartyHostState renderer = shaderRenderer;
            if (renderer != null) {
                renderer.close();
            }
            DisposableHelper.dispose(this.disposables.disposable);
            for (OutputWindow output : outputs.values()) {
                output.close();
            }
            outputs.clear();
            gles20Wrapper.deleteTextures(new int[]{textureId});
        } finally {
            OffscreenSurface eglWrapper = this.eglSurfaceHolder;
            EglSupport.releaseCurrent(((EglCore) eglWrapper.egl).display);
            OffscreenSurface eglWrapper2 = this.eglSurfaceHolder;
            EGLSurface eglWrapper2Surface = eglWrapper2.eglSurface;
            EglCore eglWrapper3 = (EglCore) eglWrapper2.egl;
            Preconditions.checkNotNullParameter(eglWrapper2Surface, "eglSurface");
            EglSupport.destroySurface(eglWrapper3.display, eglWrapper2Surface);
        }
    }

    /**
     * Builds a renderer from the shader provider, the textured-quad provider and the GL wrapper.
     */
    public static final HandoffAudioPartyHostState createRenderer(
            Marker5 shaderProvider,
            ConfigWrapper texturedQuadProvider,
            GlUtils gles20Wrapper) {
        return new HandoffAudioPartyHostState(
                shaderProvider,
                texturedQuadProvider,
                gles20Wrapper);
    }

    public static final void applyCropInput(
            CoreImageProcessor $this,
            SingleFrameInput input,
            Set options,
            int rotation,
            ImageProcessor.Input p3) {
        // The frame passed in as p3 is not forwarded. The task gets the input, options and
        // rotation captured at connect time.
        $this.renderQueue.post(
                new CropFrameTask(
                        $this, input, options, rotation, $this));
    }

    public static final void applyRotatedInput(
            CoreImageProcessor $this,
            int rotation,
            ImageProcessor.Input input,
            MutableObject mode,
            MutableObject sizeMode,
            MutableInt width,
            MutableInt height,
            MutableBoolean swapped,
            int texture,
            int textureHeight,
            TransformMatrix rendererDisposable,
            TransformMatrix presetRendererDisposable,
            ValueTriple crop,
            TransformMatrix aspectRatioDisposable,
            Set options,
            ImageProcessor.Input finalInput) {
        // The device rotation is read again on each frame, so a change to the override takes
        // effect on the next frame.
        Integer currentOverride = $this.deviceRotationOverride;
        int currentDeviceRotation = currentOverride != null ? currentOverride.intValue() : $this.deviceRotation;
        // This is 0 without an override. Example: override 90 and deviceRotation 270 give
        // (90-270+360)%360 = 180.
        int cameraPreviewRotation = ((currentDeviceRotation - $this.deviceRotation) + 360) % 360;
        int appliedRotation;
        // Example, back camera: rotation 180 and device 90 give (360+180-90)%360 = 90. Front
        // camera: (180+90)%360 = 270.
        if (input.getFacingFront()) {
            appliedRotation = (rotation + currentDeviceRotation) % 360;
        } else {
            appliedRotation = ((360 + rotation) - currentDeviceRotation) % 360;
        }
        $this.renderQueue.post(
                new RotatedFrameTask(
                        $this, finalInput, $this, mode, sizeMode, width, height, swapped, appliedRotation, texture, textureHeight, rendererDisposable, presetRendererDisposable, crop, aspectRatioDisposable, currentDeviceRotation, options, cameraPreviewRotation, appliedRotation, swapped)
        );
    }

    /**
     * Any failure from close, including a checked IOException, is rethrown unchecked through
     * sneakyThrow.
     */
    public static final UnitValue closeConnection(Closeable closeable) {
        try {
            closeable.close();
            return UnitValue.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final void closeOnce(AtomicBoolean closed, Closeable closeable) throws IOException {
        // compareAndSet lets only the first of any number of calls, even concurrent ones, reach
        // close.
        if (closed.compareAndSet(false, true)) {
            closeable.close();
        }
    }

    public static final void connectSurfaceTextureOutput(
        ImageProcessor.Output outputBase,
        AtomicBoolean closed,
        Set options,
        CoreImageProcessor $this,
        OutputKey target) {
        // The Surface is created here from the SurfaceTexture, so this processor owns it and
        // passes true so that it can be released if it goes unused.
        createOutputWindow(closed, outputBase, options, $this,
                target, new Surface(((ImageProcessor.Output.BackedBySurfaceTexture) outputBase).getSurfaceTexture()),
                true);
    }

    public static final void connectSurfaceOutput(
        ImageProcessor.Output outputBase,
        AtomicBoolean closed,
        Set options,
        CoreImageProcessor $this,
        OutputKey target) {
        // The caller supplies the Surface, so it is passed with false and this code never releases
        // it.
        createOutputWindow(closed, outputBase, options, $this,
                target, ((ImageProcessor.Output.BackedBySurface) outputBase).getSurface(),
                false);
    }

    public static final void createOutputWindow(
            AtomicBoolean closed,
            ImageProcessor.Output outputBase,
            Set options,
            CoreImageProcessor $this,
            OutputKey target,
            Surface surface,
            boolean shouldReleaseSurface) {
        try {
            SurfaceOutputWindow outputData = null;
            // A connection closed before this task ran builds no window.
            if (closed.get()) {
                Logger2 logger2 = Logger3.INSTANCE;
                StringBuilder sb = (new StringBuilder()).append("Connection to [")
                        .append(outputBase).append("] has been cancelled");
                logger2.debug(LOG_TAG, sb.toString());
            } else {
                Logger2 logger2 = Logger3.INSTANCE;
                StringBuilder logbuilder = (new StringBuilder())
                        .append("Connecting new output: ")
                        .append(outputBase).append(" with options: ")
                        .append(options);
                logger2.debug(LOG_TAG, logbuilder.toString());

                try {
                    SurfaceOutputWindow outputWindow =
                            new SurfaceOutputWindow(surface, $this.eglWrapper, $this.gles20Wrapper, shouldReleaseSurface);
                    // Checked a second time because the connection can be closed while the window
                    // surface is being created.
                    if (closed.get()) {
                        StringBuilder sb2 = (new StringBuilder()).append("Connection to [")
                                .append(outputBase)
                                .append("] has been closed while creating window surface, releasing it");
                        logger2.debug(LOG_TAG, sb2.toString());
                        outputWindow.close();
                    } else if (!surface.isValid()) {
                        StringBuilder sb3 = (new StringBuilder()).append("Connection to [")
                                .append(outputBase).append("] is not possible due to its surface being invalid");
                        logger2.debug(LOG_TAG, sb3.toString());
                        outputWindow.close();
                    } else {
                        // A window already stored under the same key is replaced and then closed.
                        Closeable closeable = $this.outputs.put(target, outputWindow);
                        $this.outputsChanged.set(true);

                        if (closeable != null) {
                            closeable.close();
                        }
                        StringBuilder sb4 = (new StringBuilder()).append("Connected output: ")
                                .append(outputBase);
                        logger2.debug(LOG_TAG, sb4.toString());
                    }
                    // This runs on all three branches above. The surface release below is
                    // therefore reached only when the connection was cancelled before creation, or
                    // when creation threw IllegalArgumentException or GlException.
                    outputData = outputWindow;
                } catch (IllegalArgumentException iae) {
                    Logger2 logger5 = Logger3.INSTANCE;
                    StringBuilder sb5 = (new StringBuilder()).append("Could not create connection to [")
                            .append(outputBase).append("] due to: ")
                            .append(iae.getMessage());
                    logger5.warn(LOG_TAG, sb5.toString());
                } catch (GlException glError) {
                    Logger2 logger6 = Logger3.INSTANCE;
                    StringBuilder sb6 = (new StringBuilder()).append("Could not create connection to [")
                            .append(outputBase).append("] due to a GL error");
                    logger6.error(LOG_TAG, glError, sb6.toString());
                }
            }

            // Only surfaces this code created (shouldReleaseSurface true) and that are still valid
            // are released here.
            if (outputData == null && shouldReleaseSurface && surface.isValid()) {
                surface.release();
                Logger2 logger7 = Logger3.INSTANCE;
                StringBuilder sb7 = (new StringBuilder()).append("Released unused surface: ")
                        .append(surface).append(" created for output: ")
                        .append(outputBase);
                logger7.debug(LOG_TAG, sb7.toString());
            }
        } catch (Throwable error) {
            // Any other failure, checked or not, is rethrown unchecked.
            throw sneakyThrow(error);
        }
    }

    public final void clearOutput(OutputWindow outputWindow, int clearOnDisconnectColor) {
        // Windows whose surface is no longer valid are skipped. makeCurrent comes first so that
        // the clear targets this window.
        if (outputWindow.getSurface().isValid()) {
            outputWindow.makeCurrent();

            int i = clearOnDisconnectColor;
            // Each channel from 0 to 255 is scaled to the range 0 to 1. Example: 0xFF808080 gives
            // an alpha of 1.0 and red, green and blue of 128/255, about 0.502.
            float red = (float) Color.red(i) / 255.0F;
            float green = (float) Color.green(i) / 255.0F;
            float blue = (float) Color.blue(i) / 255.0F;
            float alpha = (float) Color.alpha(i) / 255.0F;
            gles20Wrapper.clearColor(red, green, blue, alpha);
            gles20Wrapper.clear();
            // Presents the cleared frame on the output.
            outputWindow.swapBuffers();
        }
    }

    public static final void releaseOutputOnce(
            AtomicBoolean closed,
            CoreImageProcessor $this,
            ImageProcessor.Output output, OutputKey target, Set set) {
        try {
            // Only the first call posts the release. Later calls return at once.
            if (closed.compareAndSet(false, true)) {
                CountDownLatch cdLatch = new CountDownLatch(1);
                $this.renderQueue.post(
                        new unnamed.OutputTask(
                                $this, target, cdLatch, output, set, 5));
                // Blocks the caller for up to one second while the posted task runs releaseOutput.
                // On timeout it only logs a warning and returns, and the task may still run later.
                boolean releaseComplete = cdLatch.await(1L, TimeUnit.SECONDS);
                if (!releaseComplete) {
                    Logger2 logger = Logger3.INSTANCE;
                    StringBuilder timeoutMsg = new StringBuilder()
                            .append("Timed out while waiting to release output: ")
                            .append(output);
                    logger.warn(LOG_TAG, timeoutMsg.toString());
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final void releaseOutput(
        CoreImageProcessor $this, OutputKey target, CountDownLatch cdLatch, ImageProcessor.Output output,
        Set options
    ) {
        try {
            // outputsChanged is set even when no entry existed under this key.
            OutputWindow outputData = $this.outputs.remove(target);
            $this.outputsChanged.set(true);
            if (outputData != null) {
                Logger2 logger1 = Logger3.INSTANCE;
                StringBuilder logbuilder1 = new StringBuilder()
                        .append("Attempting to release output: ")
                        .append(output);
                logger1.debug(LOG_TAG, logbuilder1.toString());
                try {
                    // Keeps the GL error catch below valid.
                    if (false) {
                        throw (GlException) null;
                    }
                    // A ClearOnDisconnect option clears the surface with its color, and
                    // IgnoreDeviceRotation needs no action. Any other option type throws
                    // NoMatchingBranchException. That exception leaves the method after the
                    // finally block closes the window, so the countDown below is skipped.
                    for (Object it1 : options) {
                        if (it1 instanceof ImageProcessor.Output.Option.ClearOnDisconnect) {
                            $this.clearOutput(outputData, ((ImageProcessor.Output.Option.ClearOnDisconnect) it1).getColor());
                        } else if (!(it1 instanceof ImageProcessor.Output.Option.IgnoreDeviceRotation)) {
                            throw new NoMatchingBranchException();
                        }
                    }
                } catch (GlException glError) {
                    Logger2 logger = Logger3.INSTANCE;
                    StringBuilder sb2 = (new StringBuilder()).append("Could not apply options ")
                            .append(options).append(" to [")
                            .append(output).append("] on disconnect due to a GL error");
                    logger.error(LOG_TAG, glError, sb2.toString());
                } finally {
                    Closeable closeable = outputData;
                    closeable.close();
                }
                Logger2 logger2 = Logger3.INSTANCE;
                StringBuilder sb3 = (new StringBuilder()).append("Released output: ")
                        .append(output);
                logger2.debug(LOG_TAG, sb3.toString());
            }
            // Also counted down when the key was absent, so the waiter in releaseOutputOnce
            // returns without its timeout.
            cdLatch.countDown();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
