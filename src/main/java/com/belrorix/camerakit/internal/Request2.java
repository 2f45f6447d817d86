package com.belrorix.camerakit.internal;

import io.grpc.CallCredentials;

/** The call that credentials are asked for. */
public final class Request2 {
    public final CallCredentials.RequestInfo info;

    public Request2(CallCredentials.RequestInfo info) {
        this.info = info;
    }
}
