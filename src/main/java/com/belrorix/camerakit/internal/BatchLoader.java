/*
 * Declares a single-method contract that turns an iterable of keys into a reactive source.
 */
package com.belrorix.camerakit.internal;

public interface BatchLoader {
    ReactiveSource load(Iterable keys);
}
