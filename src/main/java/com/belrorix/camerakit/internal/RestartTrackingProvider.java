package com.belrorix.camerakit.internal;

public final class RestartTrackingProvider implements Provider2 {

    public final Provider2 upstream;

    public RestartTrackingProvider(Provider2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object get() {
        // Each call reads the upstream setting again and builds a new handler from it.
        SingleTapSetting restartTrackingOnSingleTap =
                (SingleTapSetting) upstream.get();
        Preconditions.checkParameterNotNull(restartTrackingOnSingleTap, "restartTrackingOnSingleTap");
        return new RestartTrackingHandler(restartTrackingOnSingleTap);
    }
}
