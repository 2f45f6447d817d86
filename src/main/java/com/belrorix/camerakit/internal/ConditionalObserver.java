/*
 * Completable-style source that, on subscribe, first tries MapperSupport.tryFlatMapCompletable
 * with its source and mapper. Only when that call returns false does it subscribe the source with
 * a MappingCompletableObserver that wraps the observer and the mapper.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalObserver extends ObservableSource {

    public final Completable source;
    public final ValueMapper mapper;

    public ConditionalObserver(
        Completable source,
        ValueMapper mapper
    ) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(CompletableObserver s) {
        if (!MapperSupport.tryFlatMapCompletable(source, mapper, s)) {
            source.subscribe(new MappingCompletableObserver(s, mapper));
        }
    }
}
