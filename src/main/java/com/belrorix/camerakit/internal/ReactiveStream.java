package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give it.
 */
public abstract class ReactiveStream extends CreatedObservable {
}
