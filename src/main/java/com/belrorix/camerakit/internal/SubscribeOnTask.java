package com.belrorix.camerakit.internal;

public final class SubscribeOnTask implements Runnable {
    public final SubscribeOnObserver a;
    public final eb3 b;

    public SubscribeOnTask(SubscribeOnObserver observer, eb3 source) {
        this.a = observer;
        this.b = source;
    }

    @Override
    public final void run() {
        b.a(a);
    }

}
