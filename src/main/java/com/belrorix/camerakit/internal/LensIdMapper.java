/*
 * Mapper with two roles. map pairs the lens id of the held LensSelection with an Integer index to
 * make an IndexedLens. apply_2 reads the id of an ApiClient.
 */
package com.belrorix.camerakit.internal;

public final class LensIdMapper implements ValueMapper, f62 {
    /**
     * Built with no source, so map works only on instances made with the one-argument constructor.
     */
    public static final LensIdMapper INSTANCE = new LensIdMapper();

    public final LensSelection source;

    public LensIdMapper() {
        this.source = null;
    }

    public LensIdMapper(LensSelection selection) {
        this.source = selection;
    }

    @Override
    public final Object map(Object obj) {
        Integer num = (Integer) obj;
        Preconditions.checkNotNull(num, "it");
        LensId lensId = this.source.lensId;
        return new IndexedLens(lensId, num);
    }

    @Override
    public final Object apply_2(Object lens) {
        return ((ApiClient) lens).id;
    }
}
