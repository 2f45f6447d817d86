package com.belrorix.camerakit.internal;

/** Body of a created source run by unnamed.GameActionTransaction (the remote API request source, made by RemoteApiHandler.buildSource): sends the request. */
public final class vd4 {
    private vd4() {
    }

    public static void a(if5 apiClient, String specId, String endpointId, com.belrorix.camerakit.lenses.LensesComponent.RemoteApiService remoteApiService, yd4 responseHandler, LensGroupEmitter emitter) {
        RemoteApiHandler.handleRequest((ApiClient) apiClient, specId, endpointId, remoteApiService, (ResponseHandler) responseHandler, emitter);
    }
}
