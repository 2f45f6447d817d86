package com.belrorix.camerakit.internal;

/**
 * A request a lens sends to the host app's remote API; path names the endpoint it asks for.
 */
public final class ApiClient {
    public final String path;

    public ApiClient(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "ApiClient(path=" + path + ')';
    }
}
