package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * The ranking data provider.
 */
public final class ViewSourceFactory implements Provider {
    public final Provider rankingDataAppendingInterceptor;

    public ViewSourceFactory(Provider rankingDataAppendingInterceptor) {
        this.rankingDataAppendingInterceptor = rankingDataAppendingInterceptor;
    }

    @Override
    public Object get() {
        return SessionModule.createRankingDataProvider((RequestIdInterceptor) this.rankingDataAppendingInterceptor.get());
    }
}
