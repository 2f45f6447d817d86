package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter of a created stream ({@link SafeObserverEmitter}) under the name its users give it:
 * it holds the disposable of the subscription's resources.
 */
public abstract class ProducerSink extends AtomicReference implements Producer {
}
