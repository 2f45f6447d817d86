/*
 * Gathers the providers and fixed defaults needed to assemble a media pipeline built on media3
 * player types. The two shorter constructors chain into the full one and wrap missing pieces in
 * FactoryAdapter or ContextProviderAdapter instances, told apart by an integer tag. The only
 * setter, setBufferConfig, is accepted only while built is false. The static helpers create the
 * shared CameraKitImpl, a track selector and an analytics collector.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import java.util.Objects;

import unnamed.ContextProviderAdapter;
import unnamed.FactoryAdapter;
import unnamed.MediaSdkAdapter;

public final class CameraKitBuilder {
    public final Provider3 audioProvider;
    public final Provider3 cameraProvider;
    public Provider3 clock;
    public final int bufferCount;
    public boolean built;
    public final Context context;
    public final Provider3 deviceProvider;
    public final Looper looper;
    public final boolean metricsEmitFailed;
    public final LongPair metricsEmitRps;
    public final AudioAttributes playbackAttributes;
    public final ExponentialBackoff retryBackOff;
    public final Clock schedulerFactory;
    public final long secondaryRetryCount;
    public final long secondaryRetryTimeoutMillis;
    public final Provider3 sessionProvider;
    public final Provider3 videoProvider;

    public CameraKitBuilder(Context context2, RendererFactory2 rendererFactory) {
        // The renderer factory and the default factories become the camera and video providers
        // through adapters tagged 1 and 2.
        this(context2, new FactoryAdapter(rendererFactory, 1), new FactoryAdapter(DefaultFactories.DEFAULT, 2));
    }

    public CameraKitBuilder(Context context2, Provider3 cameraProvider2, Provider3 videoProvider2) {
        // Adds context adapters tagged 0 and 1 as the audio and device providers. It also places a
        // DefaultProviderFactory in the slot that the full constructor stores as clock.
        this(context2, cameraProvider2, videoProvider2, new ContextProviderAdapter(context2, 0), new DefaultProviderFactory(), new ContextProviderAdapter(context2, 1));
    }

    public CameraKitBuilder(Context context2, Provider3 cameraProvider2, Provider3 videoProvider2, Provider3 audioProvider2, Provider3 bufferConfig2, Provider3 deviceProvider2) {
        this.context = context2;
        this.cameraProvider = cameraProvider2;
        this.videoProvider = videoProvider2;
        this.audioProvider = audioProvider2;
        this.clock = bufferConfig2;
        this.deviceProvider = deviceProvider2;
        this.sessionProvider = new FactoryAdapter(this, 0);
        int defaultValue = Util2.SDK_INT;
        Looper myLooper = Looper.myLooper();
        // Looper.myLooper returns null on a thread without a looper, so such threads fall back to
        // the main looper.
        this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.playbackAttributes = AudioAttributes.DEFAULT;
        this.bufferCount = 1;
        this.metricsEmitFailed = true;
        this.metricsEmitRps = LongPair.ZERO;
        // The back-off bounds are given as 20 and 500 milliseconds and converted to microseconds
        // before the ExponentialBackoff receives them.
        this.retryBackOff = new ExponentialBackoff(Util2.millisToMicros(20L), Util2.millisToMicros(500L));
        this.schedulerFactory = Clock.DEFAULT;
        this.secondaryRetryTimeoutMillis = 500;
        this.secondaryRetryCount = 2000;
    }

    public static DefaultFactories defaultFactories(DefaultFactories defaultFactory) {
        return defaultFactory;
    }

    public final CameraKitBuilder setBufferConfig(BufferConfig bufferConfig) {
        // Once built is true, this path calls throwIllegalState, and null is returned if that call
        // comes back.
        if (!this.built) {
            this.clock = new FactoryAdapter(bufferConfig, 3);
            return this;
        }
        MediaSdkAdapter.throwIllegalState();
        return null;
    }

    public static BufferConfig bufferConfig(BufferConfig bufferConfig) {
        return bufferConfig;
    }

    public static TrackSelector audioProvider(Context context2) {
        return new DefaultTrackSelector(context2);
    }

    public static RendererFactory2 rendererFactory(RendererFactory2 rendererFactory) {
        return rendererFactory;
    }

    public static BandwidthMeter getInstance(Context context2) {
        CameraKitImpl cameraKitImpl;
        // The class lock makes the null check and the creation one atomic step, so concurrent
        // callers share a single CameraKitImpl. The context passed by later callers goes unused.
        synchronized (CameraKitImpl.class) {
            if (CameraKitImpl.instance == null) {
                ComponentsFactory componentsFactory = new ComponentsFactory(context2);
                CameraKitImpl.instance = new CameraKitImpl(componentsFactory.context, componentsFactory.bitrateEstimates, componentsFactory.maxWeight, componentsFactory.clock, componentsFactory.resetOnNetworkChange);
            }
            cameraKitImpl = CameraKitImpl.instance;
        }
        return cameraKitImpl;
    }

    public final DefaultAnalyticsCollector createSession() {
        // The collector is given schedulerFactory, which the constructor always sets to
        // Clock.DEFAULT; requireNonNull would throw only if it were null.
        return new DefaultAnalyticsCollector(Objects.requireNonNull(this.schedulerFactory));
    }
}
