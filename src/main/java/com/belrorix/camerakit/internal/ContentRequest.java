package com.belrorix.camerakit.internal;

/** A request for the content a lens uses: the lens it is for. */
public final class ContentRequest {
    public final Object lens;

    public ContentRequest(Object lens) {
        this.lens = lens;
    }

    @Override
    public String toString() {
        return "ContentRequest(lens=" + lens + ')';
    }
}
