package com.belrorix.camerakit.internal;

/** The executors the carousel's views are laid out with. */
public final class ThreadingConfig {
    public final DisposableSchedulersProvider schedulers;

    public ThreadingConfig(DisposableSchedulersProvider schedulers) {
        this.schedulers = schedulers;
    }
}
