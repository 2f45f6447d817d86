package com.belrorix.camerakit.internal;

import kotlin.Unit;

/** A request for the next page becomes one value of the next-page signal. */
public final class MediaStateSelector implements ValueMapper {
    public static final MediaStateSelector INSTANCE = new MediaStateSelector();

    private MediaStateSelector() {
    }

    @Override
    public Object apply(Object request) {
        return Unit.INSTANCE;
    }
}
