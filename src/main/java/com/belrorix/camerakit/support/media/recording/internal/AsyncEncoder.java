package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * An encoder whose codec calls back on the handler's thread. SetupEncoderAction registers its
 * callback and starts the codec; EncoderCallback counts what passes and hands it to the callbacks.
 */
public abstract class AsyncEncoder implements Closeable {
    public final ResourceKey config;
    public final CodecConfig encoderConfig;
    public final Handler handler;
    public final Callbacks callbacks;
    public final EncoderState state = new EncoderState();
    public volatile int inputFrames;
    public volatile int outputFrames;
    public volatile long lastTimestampUs = -1;
    public volatile long firstFrameTimestampUs = -1;
    public volatile Throwable pendingError;
    /**
     * The codec resource session the encoder takes its codec lease in, opened on first use.
     */
    public final Lazy sessionLazy;
    /**
     * The lease the encoder holds its codec under, set when the codec is made.
     */
    public volatile CodecStatus lease;

    public AsyncEncoder(ResourceKey config, CodecConfig encoderConfig, Handler handler, Callbacks callbacks) {
        this.config = config;
        this.encoderConfig = encoderConfig;
        this.handler = handler;
        this.callbacks = callbacks;
        this.sessionLazy = LazyKt.lazy(() -> new Session(config));
    }

    public abstract String getName();

    /**
     * The encoder's codec wrapper, made on first use.
     */
    public abstract CodecWrapper getCodec();

    public final CodecWrapper getCodecWrapper() {
        return getCodec();
    }

    public final String getTag() {
        return getName();
    }

    public final String tag() {
        return getTag();
    }

    public final EncoderState stateHolder() {
        return state;
    }

    /**
     * Stops and releases the codec; later calls do nothing.
     */
    @Override
    public void close() {
        if (state.getState() != EncoderState.CLOSED) {
            state.setState(EncoderState.CLOSED);
            getCodecWrapper().releaseCodec();
        }
    }
}
