/*
 * Maps a lens core context to an event stream of its session's ready state, which must arrive
 * within ten seconds as timed on the camera repository's main scheduler. A timeout or any other
 * error is replaced by the TaggedDispatcher fallback value. Each value is then mapped by
 * ReadyStateMapper with the stored identifier. falseOnError returns false for any non-null error.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

import unnamed.TaggedDispatcher;

public final class LensCoreFetcher implements ValueMapper {
    public final CameraUseCase useCase;
    public final String identifier;

    public LensCoreFetcher(CameraUseCase useCase, String identifier) {
        this.useCase = useCase;
        this.identifier = identifier;
    }

    public final EventStream fetch(LensContext2 lensCore) {
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        ReactiveSource readyState = StreamFactory.fromSource(lensCore.getSession().getReadyState());
        TaskScheduler scheduler = this.useCase.cameraRepository.mainScheduler;
        return readyState.timeout(10L, TimeUnit.SECONDS, scheduler).onErrorReturn(new TaggedDispatcher(19)).map(new ReadyStateMapper(this.identifier)).toStream();
    }

    @Override
    public final Object apply(Object obj) {
        return fetch((LensContext2) obj);
    }

    public static final Boolean falseOnError(Throwable th) {
        Preconditions.checkNotNullParameter(th, "it");
        return Boolean.FALSE;
    }
}
