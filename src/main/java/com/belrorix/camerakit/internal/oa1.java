package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.concurrent.TimeUnit;

/**
 * Provides a stream that fires every 300 seconds on a scheduler built from the schedulers' a field
 * and a pb trace with an empty name. Each tick is mapped with e81.a, wrapped in lv3 and finished
 * with i().
 */
public final class oa1 implements Provider {
    public final Provider a;

    public oa1(Provider schedulersProvider) {
        this.a = schedulersProvider;
    }

    @Override
    public final Object get() {
        nn1 schedulers = (nn1) this.a.get();
        en2.d(schedulers, "schedulersProvider");
        pb requestTrace = new pb("");
        go4 scheduler = new ma4(requestTrace, schedulers.a).g;
        // Emits every 300 seconds on the scheduler above
        xu3 ticks = AbstractStream.a(300L, 300L, TimeUnit.SECONDS, scheduler).g(e81.a);
        return new lv3(ticks).i();
    }
}
