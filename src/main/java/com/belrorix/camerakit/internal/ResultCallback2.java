package com.belrorix.camerakit.internal;

/**
 * The emitter of a created completable as its subscribe callbacks take it (q20 under its users'
 * name); DisposableHolder is one.
 */
public interface ResultCallback2 extends q20 {
}
