package com.belrorix.camerakit.internal;

/**
 * Looks one lens up in the lens list of a group's source: the list maps to a stream of the lenses
 * with that id, or of the empty lens list when the group holds none.
 */
public final class LensLookup implements ValueMapper {
    public final LensQuerySource source;
    public final LensId lensId;

    public LensLookup(LensQuerySource source, LensId lensId) {
        this.source = source;
        this.lensId = lensId;
    }

    @Override
    public Object apply(Object lenses) {
        return AbstractStream.just(new LensFilterMapper(new BatchQueryCriteria(lensId)).apply(lenses));
    }
}
