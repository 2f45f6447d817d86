package com.belrorix.camerakit.internal;

/**
 * A {@link Disposable} under its short name; op1.INSTANCE is the empty one ({@link EmptyQueue}).
 */
public interface op1 extends Disposable {
    EmptyQueue INSTANCE = EmptyQueue.INSTANCE;
}
