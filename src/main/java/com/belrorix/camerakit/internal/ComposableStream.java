package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name the conditional operators ({@link RxOperators}) give it.
 */
public abstract class ComposableStream extends Completable {
}
