package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

import unnamed.ContextProviderAdapter;
import unnamed.DefaultProviderFactory;
import unnamed.FactoryAdapter;
import unnamed.MediaSdkAdapter;

public final class CameraKitBuilder {
    public final Provider audioProvider;
    public final Provider cameraProvider;
    public Provider clock;
    public final int bufferCount;
    public boolean built;
    public final Context context;
    public final Provider deviceProvider;
    public final Looper looper;
    public final boolean metricsEmitFailed;
    public final LongPair metricsEmitRps;
    public final PlaybackAttributes playbackAttributes;
    public final ExponentialBackoff retryBackOff;
    public final HandlerSchedulerFactory schedulerFactory;
    public final long secondaryRetryCount;
    public final long secondaryRetryTimeoutMillis;
    public final Provider sessionProvider;
    public final Provider videoProvider;

    public CameraKitBuilder(Context context2, RendererFactory2 rendererFactory) {
        this(context2, new FactoryAdapter(rendererFactory, 1), new FactoryAdapter(DefaultFactories.DEFAULT, 2));
    }

    public CameraKitBuilder(Context context2, Provider cameraProvider2, Provider videoProvider2) {
        this(context2, cameraProvider2, videoProvider2, new ContextProviderAdapter(context2, 0), new DefaultProviderFactory(), new ContextProviderAdapter(context2, 1));
    }

    public CameraKitBuilder(Context context2, Provider cameraProvider2, Provider videoProvider2, Provider audioProvider2, Provider bufferConfig2, Provider deviceProvider2) {
        this.context = context2;
        this.cameraProvider = cameraProvider2;
        this.videoProvider = videoProvider2;
        this.audioProvider = audioProvider2;
        this.clock = bufferConfig2;
        this.deviceProvider = deviceProvider2;
        this.sessionProvider = new FactoryAdapter(this, 0);
        int defaultValue = Util2.DEFAULT_VALUE;
        Looper myLooper = Looper.myLooper();
        this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.playbackAttributes = PlaybackAttributes.DEFAULT;
        this.bufferCount = 1;
        this.metricsEmitFailed = true;
        this.metricsEmitRps = LongPair.ZERO;
        this.retryBackOff = new ExponentialBackoff(Util2.toMillis(20L), Util2.toMillis(500L));
        this.schedulerFactory = LinkError.DEFAULT;
        this.secondaryRetryTimeoutMillis = 500;
        this.secondaryRetryCount = 2000;
    }

    public static DefaultFactories defaultFactories(DefaultFactories defaultFactory) {
        return defaultFactory;
    }

    public final CameraKitBuilder setBufferConfig(BufferConfig bufferConfig) {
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

    public static AudioProvider audioProvider(Context context2) {
        return new ContextAudioProvider(context2);
    }

    public static RendererFactory2 rendererFactory(RendererFactory2 rendererFactory) {
        return rendererFactory;
    }

    public static CameraKit getInstance(Context context2) {
        CameraKitImpl cameraKitImpl;
        synchronized (CameraKitImpl.class) {
            if (CameraKitImpl.instance == null) {
                ComponentsFactory componentsFactory = new ComponentsFactory(context2);
                CameraKitImpl.instance = new CameraKitImpl(componentsFactory.context, componentsFactory.bitrateEstimates, componentsFactory.maxWeight, componentsFactory.clock, componentsFactory.resetOnNetworkChange);
            }
            cameraKitImpl = CameraKitImpl.instance;
        }
        return cameraKitImpl;
    }

    public final CameraSession createSession() {
        return new CameraSession(Objects.requireNonNull(this.schedulerFactory));
    }
}
