package com.belrorix.camerakit.internal;

/**
 * An observer that delivers its error on a scheduler worker (ErrorNotifyTask): the error goes
 * downstream, then the worker is disposed.
 */
public class ErrorSource {
    public final Subscriber5 downstream;
    public final StreamDisposable worker;

    public ErrorSource(Subscriber5 downstream, StreamDisposable worker) {
        this.downstream = downstream;
        this.worker = worker;
    }
}
