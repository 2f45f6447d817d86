/*
 * Video encoder whose MediaCodec is built lazily and fed through an input surface. getCodec builds
 * the codec wrapper on first use through codecLazy. createCodec checks the video format, stores a
 * granted codec lease on the encoder, gets a MediaCodec from CodecFactory and wraps it according
 * to the input mode. configureInputSurface then attaches a surface to that codec once and keeps it
 * in inputSurface.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import unnamed.CompositeDelegate;
import unnamed.LogFormatter;

/**
 * Asynchronous video encoder whose codec is fed through an input surface.
 */
public final class AsyncVideoEncoder extends AsyncEncoder {
    public final ResourceKey config;
    /**
     * When true, createCodec wraps the codec in MediaCodecWrapper2; when false, it uses
     * MediaCodecWrapper.
     */
    public final boolean surfaceInput;
    /**
     * The constructor sets this to null. When it is non-null, configureInputSurface sets it on the
     * codec instead of asking the codec to create one.
     */
    public final Surface surface;

    public final NamePath logger;
    /**
     * Null until configureInputSurface runs. A non-null value makes later calls return without
     * touching the codec.
     */
    public SurfaceSource inputSurface;
    /**
     * Kotlin Lazy built on a CodecInitializer bound to this encoder; getCodec reads it, so the
     * first call creates the wrapper and later calls reuse it.
     */
    public final Lazy codecLazy;

    public AsyncVideoEncoder(
        ResourceKey config,
        CodecConfig codecConfig,
        Handler handler,
        boolean isDirect,
        Callbacks callbacks
    ) {
        super(config, codecConfig, handler, callbacks);
        // These getClass calls act as null checks and throw NullPointerException on a null
        // argument.
        config.getClass();
        codecConfig.getClass();
        handler.getClass();
        callbacks.getClass();
        this.config = config;
        this.surfaceInput = isDirect;
        this.surface = null;

        NamePathFactory registry = LogRouter.sink;
        DefaultComponents.defaultFor(registry.createPath("AsyncVideoEncoder"));

        this.logger = registry.createPath("AsyncVideoEncoder");

        CodecInitializer init = new CodecInitializer(this);
        codecLazy = LazyKt.lazy(init);
    }

    public final Observable createOutputObservable() {
        CompositeDelegate delegate = new CompositeDelegate(this, 22);
        Observable observable = IdCounter.create(delegate);
        observable.getClass();
        return observable;
    }

    @Override
    public final String getName() {
        return "AsyncVideoEncoder";
    }

    @Override
    public final CodecWrapper getCodec() {
        return (CodecWrapper) codecLazy.getValue();
    }

    /**
     * Gives the encoder its input surface at most once. With no preset surface, the codec creates
     * one, and the ReleasableSurface is marked as codec-created. With a preset surface, it is set
     * on the codec and marked as not created by it. Because getCodec runs here, this call may be
     * what first creates the codec. A failure in createInputSurface is rethrown as the exception
     * from wrapError with CODEC_OTHER_OPERATIONS.
     */
    public static final void configureInputSurface(AsyncVideoEncoder encoder) throws CodecException {
        Tracing.tracer.record("AsyncVideoEncoder#createInputSurface");
        if (encoder.inputSurface == null) {
            Surface surface = encoder.surface;
            boolean createdByCodec = false;

            if (surface == null) {
                CodecWrapper codecWrapper = encoder.getCodec();

                Object[] args = new Object[]{};

                TaggedLogger logger = codecWrapper.logger;
                logger.getClass();

                String message = "touching codec at createInputSurface";
                TaggedLogger.logInfo(message, args);

                try {
                    surface = codecWrapper.codec.createInputSurface();
                    createdByCodec = true;
                } catch (Exception e) {
                    throw codecWrapper.wrapError(CodecOperation.CODEC_OTHER_OPERATIONS, e.getMessage(), e);
                }
            } else {
                CodecWrapper wrapper = encoder.getCodec();
                wrapper.codec.setInputSurface(surface);
            }

            // requireNonNull throws if the codec returned no surface.
            encoder.inputSurface = new ReleasableSurface(Objects.requireNonNull(surface), createdByCodec);
        }
    }

    /**
     * Builds the codec wrapper from encoderConfig.format. The MIME type must start with "video/",
     * compared case-sensitively, and the format must have both width and height; otherwise it
     * throws IllegalArgumentException. For example, "audio/mp4a-latm" and "VIDEO/avc" are both
     * rejected. The session type then picks the codec usage, and any type not listed maps to
     * UNKNOWN.
     */
    public static final CodecWrapper createCodec(AsyncVideoEncoder encoder) {
        Tracing.tracer.record("AsyncVideoEncoder#createCodec");
        MediaFormat format = encoder.encoderConfig.format;
        String[] knownTypes = MimeTypes.knownTypes;
        String mime = format.getString("mime");
        boolean isVideo = mime != null ? StringsKt.startsWith(mime, "video/", false) : false;

        // Validate mandatory fields of a video format.
        if (!isVideo || !format.containsKey("width") || !format.containsKey("height")) {
            String message = "Invalid video format: ";
            LogFormatter.log(format, message);
            throw new IllegalArgumentException(message + format);
        } else {
            SessionType owner = encoder.config.type;
            CodecUsage codecUsage;
            switch (owner) {
                case RECORD:
                    codecUsage = CodecUsage.RECORDING;
                    break;
                case TRANSCODE:
                    codecUsage = CodecUsage.TRANSCODING;
                    break;
                case PLAYBACK:
                    codecUsage = CodecUsage.PLAYING;
                    break;
                case THUMBNAIL:
                    codecUsage = CodecUsage.THUMBNAIL_GENERATION;
                    break;
                default:
                    codecUsage = CodecUsage.UNKNOWN;
                    break;
            }

            Object lazy = encoder.sessionLazy.getValue();
            lazy.getClass();

            Session session = (Session) lazy;

            int x1 = format.getInteger("width");
            int x2 = format.getInteger("height");
            ComponentType kind = ComponentType.VIDEO_ENCODER;

            ComponentSpec component = new ComponentSpec(kind, x1, x2);
            List components = Collections.singletonList(component);

            long now = TimeSource.create();
            CodecMetadata context = new CodecMetadata(codecUsage, encoder.logger, components, now);

            // The lease starts in GRANTED with a matching StatusListener registered. It is stored
            // on the encoder before the codec is created, so it stays set even if creation then
            // throws.
            CodecStatus l = new CodecStatus(context);
            PermissionState p = PermissionState.GRANTED;
            p.getClass();
            l.state = p;

            StatusListener grant = new StatusListener(l, p);

            l.listeners.add(grant);
            encoder.lease = l;

            CodecFactory factory = CodecFactory.INSTANCE;
            CodecConfig encoderConfig = encoder.encoderConfig;

            MediaCodec mediaCodec = factory.createCodec(encoderConfig);
            Codec codec;
            // requireNonNull throws if the factory returned no codec.
            if (encoder.surfaceInput) {
                MediaCodec m = Objects.requireNonNull(mediaCodec);
                codec = new MediaCodecWrapper2(m);
            } else {
                MediaCodec m = Objects.requireNonNull(mediaCodec);
                codec = new MediaCodecWrapper(m);
            }

            ResourceKey resourceKey = encoder.config;
            ErrorCategory errorCategory = ErrorCategory.ENCODER;
            FormatInfo formatInfo = new FormatInfo(format);

            return new CodecWrapper(resourceKey, codec, errorCategory, formatInfo, 0);
        }
    }
}
