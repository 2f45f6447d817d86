package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give it: the cached values of a key, the
 * current one first.
 */
public abstract class CachedValue extends Completable {
}
