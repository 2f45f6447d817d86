package com.belrorix.camerakit.internal;

public final class ForwardingSource extends dv4 {
    public final ww4 upstream;

    public ForwardingSource(ww4 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void b(nw4 observer) {
        this.upstream.a(observer);
    }
}
