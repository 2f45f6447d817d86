/*
 * Feeds camera frames from an ImageReader into an AnalyzerPipeline for image analysis. The
 * constructor picks a synchronous pipeline when the backpressure mode option is 1 and an
 * executor-driven one otherwise. When the suggested resolution changes, createPipeline builds the
 * input reader, plus a second reader when format, rotation or a mirror override calls for one,
 * wraps the input surface in a SessionSurface and returns a session config builder that is then
 * attached. Mirror, transform and crop changes are written into the pipeline, and deactivate
 * closes the surface, cancels the release listener and resets the pipeline.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.OnePixelShiftQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAnalysisUseCase extends BaseUseCase {
    public static final ImageAnalysisDefaults DEFAULT_CONFIG = new ImageAnalysisDefaults();
    public AnalysisListener analysisListener;
    /**
     * Set once in the constructor and never replaced; output format, mirror flags, rotation, crop,
     * transform and the second reader are all written into it later.
     */
    public final AnalyzerPipeline analyzer;
    /**
     * Surface of the current input reader; createPipeline closes the previous one before replacing
     * it, and deactivate closes and clears it.
     */
    public SessionSurface imageReaderSurface;
    /**
     * Builder kept from the last createPipeline so onSuggestedResolution can rebuild the session
     * config with a new option config.
     */
    public SessionConfigBuilder sessionConfigBuilder;
    /**
     * Release listener attached to the latest session config; it is cancelled when a new pipeline
     * replaces it and on deactivate.
     */
    public CancellableListener releaseFuture;
    public final Object lock = new Object();

    public ImageAnalysisUseCase(ImageAnalysisConfig imageAnalysisConfig) {
        super(imageAnalysisConfig);
        // Backpressure mode defaults to 0; only 1 selects the synchronous pipeline, and any other
        // value uses the executor option, or the default executor when that is unset.
        if (((Integer) ((ImageAnalysisConfig) this.config).retrieveOption(ImageAnalysisConfig.BACKPRESSURE_MODE, 0)).intValue() == 1) {
            this.analyzer = new SyncAnalyzerPipeline();
        } else {
            ExecutorDefault defaultExecutor = LaunchKt.getDefaultExecutor();
            Executor primitiveExecutor = (Executor) imageAnalysisConfig.retrieveOption(ConfigOptions.EXECUTOR_OPTION, defaultExecutor);
            this.analyzer = new AsyncAnalyzerPipeline(primitiveExecutor);
        }
        this.analyzer.outputImageFormat = getOutputImageFormat();
        this.analyzer.mirrorConfigured = (Boolean) ((ImageAnalysisConfig) this.config).retrieveOption(ImageAnalysisConfig.MIRROR_CONFIGURED, false);
    }

    /**
     * Output format option, 1 when unset; createPipeline treats the value 2 specially when
     * choosing the second reader.
     */
    public final int getOutputImageFormat() {
        return ((Integer) ((ImageAnalysisConfig) this.config).retrieveOption(ImageAnalysisConfig.OUTPUT_IMAGE_FORMAT, 1)).intValue();
    }

    @Override
    public final UseCaseConfig getDefaultConfig(boolean z, ElementFactory elementFactory) {
        DEFAULT_CONFIG.getClass();
        UseCaseConfig defaultConfig = ImageAnalysisDefaults.imageAnalysisConfig;
        // The element factory builds an option config from the default target config; when z is
        // true it is merged with the built-in defaults, and a null result yields no config.
        OptionConfig targetConfig = elementFactory.create(defaultConfig.getTargetConfig(), 1);
        if (z) {
            targetConfig = OptionConfig.merge(targetConfig, defaultConfig);
        }
        if (targetConfig == null) {
            return null;
        }
        UseCaseBuilder builder = createBuilder(targetConfig);
        return new ImageAnalysisConfig(OptionsBundle.from(builder.options));
    }

    @Override
    public final UseCaseBuilder createBuilder(OptionConfig optionConfig) {
        return new UseCaseBuilder(MutableOptionsBundle.from(optionConfig), 3);
    }

    @Override
    public final void activate() {
        this.analyzer.active = true;
    }

    @Override
    public final UseCaseConfig createConfig(CameraInfoInternal cameraInfoInternal, UseCaseBuilder builder) {
        boolean zContains;
        // An explicit mirror override wins; when it is absent, mirroring is required exactly when
        // the camera reports OnePixelShiftQuirk.
        Boolean bool = (Boolean) ((ImageAnalysisConfig) this.config).retrieveOption(ImageAnalysisConfig.MIRROR_OVERRIDE, null);
        boolean contains = cameraInfoInternal.getCameraQuirks().contains(OnePixelShiftQuirk.class);
        AnalyzerPipeline analyzerPipelineVar = this.analyzer;
        if (bool != null) {
            zContains = bool.booleanValue();
        } else {
            zContains = contains;
        }
        analyzerPipelineVar.mirrorRequired = zContains;
        synchronized (this.lock) {
        }
        return builder.build();
    }

    @Override
    public final String toString() {
        return "ImageAnalysis:".concat(getName());
    }

    @Override
    public final PkRequest onSuggestedResolution(OptionConfig config) {
        // Reuses the builder from the last createPipeline, so updateSuggestedResolution must have
        // run first; only the option config is swapped before the single session config is
        // re-attached and a request carrying that config is returned.
        this.sessionConfigBuilder.setConfig(config);
        Object[] sessionConfigs = {this.sessionConfigBuilder.build()};
        ArrayList list = new ArrayList<>(1);
        Object sessionConfig = sessionConfigs[0];
        Objects.requireNonNull(sessionConfig);
        list.add(sessionConfig);
        attachSurfaces(Collections.unmodifiableList(list));
        PkRequestBuilder requestBuilder = this.builderFactory.create();
        requestBuilder.config = config;
        return requestBuilder.build();
    }

    @Override
    public final PkRequest updateSuggestedResolution(PkRequest pkRequest, PkRequest pkRequest2) {
        Object[] sessionConfigs = new Object[1];
        ImageAnalysisConfig imageAnalysisConfig = (ImageAnalysisConfig) this.config;
        // prepare() runs before a fresh pipeline and session config replace the stored builder;
        // the request is returned unchanged.
        prepare();
        SessionConfigBuilder sessionConfigBuilderCreatePipeline = createPipeline(imageAnalysisConfig, pkRequest);
        this.sessionConfigBuilder = sessionConfigBuilderCreatePipeline;
        sessionConfigs[0] = sessionConfigBuilderCreatePipeline.build();
        ArrayList list = new ArrayList<>(1);
        Object sessionConfig = sessionConfigs[0];
        Objects.requireNonNull(sessionConfig);
        list.add(sessionConfig);
        attachSurfaces(Collections.unmodifiableList(list));
        return pkRequest;
    }

    @Override
    public final void deactivate() {
        // Must run on the main thread; the release listener is cancelled before the surface
        // closes, then the pipeline stops and resets.
        ThreadChecker.checkMainThread();
        CancellableListener composeOwner = this.releaseFuture;
        if (composeOwner != null) {
            composeOwner.cancel();
            this.releaseFuture = null;
        }
        if (this.imageReaderSurface != null) {
            this.imageReaderSurface.close();
            this.imageReaderSurface = null;
        }
        AnalyzerPipeline analyzerPipelineVar = this.analyzer;
        analyzerPipelineVar.active = false;
        analyzerPipelineVar.reset();
    }

    @Override
    public final void onTransformChanged(Matrix matrix) {
        super.onTransformChanged(matrix);
        AnalyzerPipeline analyzerPipelineVar = this.analyzer;
        // The matrix and a separate copy are set together under the pipeline lock, so later edits
        // to the caller's Matrix leave the copy untouched.
        synchronized (analyzerPipelineVar.lock) {
            analyzerPipelineVar.transformMatrix = matrix;
            analyzerPipelineVar.transformMatrixCopy = new Matrix(analyzerPipelineVar.transformMatrix);
        }
    }

    @Override
    public final void onCropRectChanged(Rect rect) {
        // The use case keeps the caller's Rect while the pipeline gets it plus a copy, set under
        // its lock like the transform.
        this.cropRect = rect;
        AnalyzerPipeline analyzerPipelineVar = this.analyzer;
        synchronized (analyzerPipelineVar.lock) {
            analyzerPipelineVar.cropRect = rect;
            analyzerPipelineVar.cropRectCopy = new Rect(analyzerPipelineVar.cropRect);
        }
    }

    public final SessionConfigBuilder createPipeline(ImageAnalysisConfig imageAnalysisConfig, PkRequest pkRequest) {
        // Main thread only; builds both readers, wires them into the pipeline and returns a
        // session config builder for the request's resolution.
        ThreadChecker.checkMainThread();
        Size size = pkRequest.resolution;
        ExecutorDefault mainExecutor = LaunchKt.getDefaultExecutor();
        Executor primitiveExecutor = (Executor) imageAnalysisConfig.retrieveOption(ConfigOptions.EXECUTOR_OPTION, mainExecutor);
        primitiveExecutor.getClass();
        int backpressureMode = ((Integer) ((ImageAnalysisConfig) this.config).retrieveOption(ImageAnalysisConfig.BACKPRESSURE_MODE, 0)).intValue();
        // Queue depth is 4 unless backpressure mode is 1, where the queue depth option applies
        // with 6 as its default.
        int queueDepth = 4;
        if (backpressureMode == 1) {
            queueDepth = ((Integer) ((ImageAnalysisConfig) this.config).retrieveOption(ImageAnalysisConfig.IMAGE_QUEUE_DEPTH, 6)).intValue();
        }
        // A target resolution option only triggers a warning; the input reader always uses the
        // request's resolution.
        if (imageAnalysisConfig.retrieveOption(ImageAnalysisConfig.TARGET_RESOLUTION, null) != null) {
            Logger.warn();
        }
        ImageReaderHolder processor3 = new ImageReaderHolder(ComposeUtils.createImageReader(size.getWidth(), size.getHeight(), this.config.getInputFormat(), queueDepth));
        boolean z = false;
        // z is set only when mirror-configured is on and the relative rotation is not a multiple
        // of 180, such as 90 or 270; the second reader then swaps width and height, so 640x480
        // becomes 480x640.
        if (getCamera() != null) {
            CameraInternal camera = getCamera();
            if (((Boolean) ((ImageAnalysisConfig) this.config).retrieveOption(ImageAnalysisConfig.MIRROR_CONFIGURED, false)).booleanValue() && getRelativeRotation(camera, false) % 180 != 0) {
                z = true;
            }
        }
        int width = z ? size.getHeight() : size.getWidth();
        int height = z ? size.getWidth() : size.getHeight();
        // Second reader format is 1 when the output format is 2, otherwise 35.
        int i = getOutputImageFormat() == 2 ? 1 : 35;
        // A second reader exists only for input format 35 with either output format 2, a nonzero
        // relative rotation, or a mirror override of true; it takes the input reader's max image
        // count.
        boolean z2 = this.config.getInputFormat() == 35 && getOutputImageFormat() == 2;
        boolean z3 = this.config.getInputFormat() == 35 && ((getCamera() != null && getRelativeRotation(getCamera(), false) != 0) || Boolean.TRUE.equals((Boolean) ((ImageAnalysisConfig) this.config).retrieveOption(ImageAnalysisConfig.MIRROR_OVERRIDE, null)));
        ImageReaderHolder processor4 = null;
        if (z2 || z3) {
            processor4 = new ImageReaderHolder(ComposeUtils.createImageReader(width, height, i, processor3.getMaxImages()));
        }
        // The second reader is handed to the pipeline under its lock; with no second reader this
        // step is skipped.
        if (processor4 != null) {
            AnalyzerPipeline analyzerPipelineVar = this.analyzer;
            synchronized (analyzerPipelineVar.lock) {
                analyzerPipelineVar.imageReader = processor4;
            }
        }
        CameraInternal camera2 = getCamera();
        if (camera2 != null) {
            // Rotation is updated only while a camera is bound.
            this.analyzer.rotationDegrees = getRelativeRotation(camera2, false);
        }
        // Input frames go to the pipeline on the executor option, or the default executor when
        // unset.
        processor3.setAnalyzer(this.analyzer, primitiveExecutor);
        SessionConfigBuilder sessionConfigBuilderCreate = SessionConfigBuilder.create(imageAnalysisConfig, pkRequest.resolution);
        OptionConfig suggested = pkRequest.config;
        if (suggested != null) {
            sessionConfigBuilderCreate.captureBuilder.addCallback(suggested);
        }
        // The previous surface is closed before the new one replaces it.
        if (this.imageReaderSurface != null) {
            this.imageReaderSurface.close();
        }
        this.imageReaderSurface = new SessionSurface(processor3.getSurface(), size, this.config.getInputFormat());
        // When the new surface's future completes, a SurfaceReleaseRunnable on the main executor
        // receives both readers; the second may be null.
        ComposeUtils.toFuture(this.imageReaderSurface.future)
                .addListener(new SurfaceReleaseRunnable(18, processor3, processor4), LaunchKt.getMainExecutor());
        Range fpsRange = pkRequest.frameRateRange;
        CaptureConfigBuilder captureBuilder = sessionConfigBuilderCreate.captureBuilder;
        captureBuilder.getClass();
        Option target = CaptureOptions.TARGET_FPS_RANGE;
        ((MutableOptionsBundle) captureBuilder.mutableConfig).insertOption(target, fpsRange);
        sessionConfigBuilderCreate.addSurface(this.imageReaderSurface, pkRequest.rotation, -1);
        // Any earlier release listener is cancelled, then a new one wrapping ReleaseCallback is
        // stored both here and on the builder, so deactivate or the next createPipeline can cancel
        // it.
        CancellableListener composeOwner2 = this.releaseFuture;
        if (composeOwner2 != null) {
            composeOwner2.cancel();
        }
        CancellableListener composeOwner3 = new CancellableListener(new ReleaseCallback(this, 0));
        this.releaseFuture = composeOwner3;
        sessionConfigBuilderCreate.releaseListener = composeOwner3;
        return sessionConfigBuilderCreate;
    }
}
