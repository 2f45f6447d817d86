package com.belrorix.camerakit.internal;

/** Base of the request specifications. */
public abstract class BaseRequestSpec {
}
