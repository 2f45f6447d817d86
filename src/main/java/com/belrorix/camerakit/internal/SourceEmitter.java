package com.belrorix.camerakit.internal;

/**
 * The emitter of a created completable ({@link ResultCallback2}) under the name its users give it;
 * {@link DisposableHolder} is one.
 */
public interface SourceEmitter extends ResultCallback2 {
}
