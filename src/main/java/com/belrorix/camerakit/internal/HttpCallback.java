package com.belrorix.camerakit.internal;

import java.io.IOException;

/** Told how a call that was enqueued ({@link HttpCall#enqueue}) ends: its response or its failure. */
public interface HttpCallback {

    void onFailure(HttpCall call, IOException exception);

    void onResponse(HttpCall call, HttpResponse response);
}
