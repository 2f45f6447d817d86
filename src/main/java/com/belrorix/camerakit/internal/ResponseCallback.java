package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * Callback pair for an HTTP call, each method taking the wb4 call: onFailure receives an
 * IOException and onResponse receives an okhttp3 Response.
 */
public interface ResponseCallback {

    void onFailure(wb4 call, IOException exception);

    void onResponse(wb4 call, okhttp3.Response response);
}
