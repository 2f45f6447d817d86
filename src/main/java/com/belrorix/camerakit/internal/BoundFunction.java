/*
 * Maps a LensSession to a single-item ReactiveSource that delivers it on the owning LensBinding's
 * scheduler.
 */
package com.belrorix.camerakit.internal;

public final class BoundFunction implements ValueMapper {

    public final LensBinding owner;

    public BoundFunction(LensBinding owner) {
        super();
    this.owner = owner;

    }

    @Override
    public final Object apply(Object value) {
        // Any input that is not a LensSession fails here with ClassCastException.
        LensSession it = (LensSession) value;
        NullChecks.checkNotNullParameter(it, "");
        return ReactiveSource.single(it).observeOn(this.owner.scheduler);
    }
}
