/*
 * Chooses a stream from a list of lenses: when the list is non-empty and its first lens belongs to
 * the group with id "watermarks", the result is a stream of just the session; an empty list or any
 * other first lens returns the stored source unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensWatermarkSelector implements ValueMapper {
    public final StreamSource source;

    public final LensSession session;

    public LensWatermarkSelector(StreamSource source, LensSession session) {
        this.source = source;
        this.session = session;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Preconditions.checkNotNull(list, "lenses");
        if (true ^ list.isEmpty()) {
            ConfigParam configParam = LensAdjustmentsComponentHolder.defaultParam;
            LensDefinition lensDefinition = (LensDefinition) ListSorter.first(list);
            Preconditions.checkNotNull(lensDefinition, "<this>");
            if (Preconditions.areEqual(lensDefinition.group.getId(), "watermarks")) {
                return ReactiveSource.just(this.session);
            }
        }
        return this.source;
    }
}
