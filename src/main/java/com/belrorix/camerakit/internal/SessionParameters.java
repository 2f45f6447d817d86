package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import unnamed.CameraContext;

/** What newBuilder sets on a builder besides its options: a consumer and the camera context. */
public final class SessionParameters {
    public Consumer<Object> consumer;
    /** The camera context the builder was made from, or null. */
    public CameraContext cameraContext;
}
