package com.belrorix.camerakit.internal;

/**
 * The emitter of a created completable as its subscribe callbacks take it ({@link
 * CompletableEmitter} under its users' name); DisposableHolder is one.
 */
public interface ResultCallback2 extends CompletableEmitter {
}
