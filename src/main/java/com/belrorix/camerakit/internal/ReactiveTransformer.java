package com.belrorix.camerakit.internal;

/** Turns a single-value source into another one. */
public interface ReactiveTransformer {
    CompletionListener apply(ReactiveSource upstream);
}
