/*
 * Hands out a LensSessionContract core through an e45 that CheckedFactory builds from an f06
 * initializer given the context. getCore returns that holder's value, cast to the contract.
 * createCore builds a StatisticsMonitor for a context and logs it under the "DefaultLensCore" tag.
 */
package com.belrorix.camerakit.internal;

import unnamed.f06;

public final class LensCoreProvider2 implements CoreProvider {
    public final e45 lazyCore;

    public LensCoreProvider2(LensCoreContext context) {
        f06 initializer = new f06(context, 3);
        this.lazyCore = CheckedFactory.createChecked(initializer, "initializer", initializer);
    }

    public static final LensSessionContract createCore(LensCoreContext context) {
        StatisticsMonitor statisticsMonitor = new StatisticsMonitor(context);
        Logger3.a.a("DefaultLensCore", "Created: " + statisticsMonitor);
        return statisticsMonitor;
    }

    @Override
    public final LensSessionContract getCore() {
        return (LensSessionContract) this.lazyCore.getValue();
    }
}
