package com.belrorix.camerakit.internal;

/** Body of a created source run by unnamed.GameActionTransaction (the remote API request source); no caller in the build creates that source yet. */
public final class vd4 {
    private vd4() {
    }

    public static void a(if5 apiClient, String specId, String endpointId, com.belrorix.camerakit.lenses.LensesComponent.RemoteApiService remoteApiService, yd4 responseHandler, LensGroupEmitter emitter) {
        throw new UnsupportedOperationException("vd4.a: the remote API request source is not created in this build");
    }
}
