package com.belrorix.camerakit.internal;

import java.util.Map;

/** A response to a lens's network request: status, headers, body and what it answers. */
public abstract class NetworkResponse {
    public abstract LensId getLensId();

    public abstract String getName();

    public abstract int getStatusCode();

    public abstract String getDescription();

    public abstract Map getHeaders();

    public abstract String getContentType();

    public abstract byte[] getPayload();
}
