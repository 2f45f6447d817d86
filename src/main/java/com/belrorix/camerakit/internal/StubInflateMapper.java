package com.belrorix.camerakit.internal;

import android.view.ViewStub;

/**
 * Maps each view stub of the stream to the stream of the view its inflater makes in its place.
 */
public final class StubInflateMapper implements ValueMapper {
    public final ViewStubInflater inflater;

    public StubInflateMapper(ViewStubInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public Object apply(Object stub) {
        return this.inflater.inflateAsSingle((ViewStub) stub);
    }
}
