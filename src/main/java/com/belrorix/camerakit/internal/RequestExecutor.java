package com.belrorix.camerakit.internal;

/**
 * Runs a request with its configuration and hands the outcome to the callback; it answers the
 * stream or value that carries the request's result.
 */
public interface RequestExecutor {
    Object execute(Object request, ValueProvider5 config, ResultCallback3 callback);
}
