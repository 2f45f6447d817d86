package com.belrorix.camerakit.internal;

/**
 * Turns a single-value source into another (see ReactiveSource.compose).
 */
public interface CompletionTransformer {
    CompletionSource apply(AsyncCompletion upstream);
}
