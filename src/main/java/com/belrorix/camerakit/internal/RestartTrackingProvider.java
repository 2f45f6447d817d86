/*
 * Provider that takes the single-tap setting from its upstream provider, rejects null, and wraps
 * it in a new RestartTrackingHandler on every get call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class RestartTrackingProvider implements Provider {

    public final Provider upstream;

    public RestartTrackingProvider(Provider upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object get() {
        SingleTapSetting restartTrackingOnSingleTap =
                (SingleTapSetting) upstream.get();
        Preconditions.checkParameterNotNull(restartTrackingOnSingleTap, "restartTrackingOnSingleTap");
        return new RestartTrackingHandler(restartTrackingOnSingleTap);
    }
}
