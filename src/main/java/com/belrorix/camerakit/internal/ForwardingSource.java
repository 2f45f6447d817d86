/*
 * A single that hands each subscribing observer straight to the wrapped SingleSource, adding no
 * behaviour.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingSource extends AbstractSingle {
    public final SingleSource upstream;

    public ForwardingSource(SingleSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void b(SingleObserver observer) {
        this.upstream.a(observer);
    }
}
