/*
 * Holds two shared static defaults: a NoopDisposable and the EmptyQueue singleton.
 */
package com.belrorix.camerakit.internal;

public abstract class Defaults2 {

    public static final NoopDisposable defaultScheduler = new NoopDisposable();

    public static final EmptyQueue defaultDispatcher = EmptyQueue.INSTANCE;
}
