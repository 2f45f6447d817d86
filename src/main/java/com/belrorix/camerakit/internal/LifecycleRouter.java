package com.belrorix.camerakit.internal;

/**
 * Routes an active lifecycle to the stream that serves it, by the lifecycle's router key.
 */
public interface LifecycleRouter {
    Object route(Object routerKey);
}
