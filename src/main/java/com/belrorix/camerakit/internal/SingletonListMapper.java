/*
 * Maps a non-null applied flag to a lens result. true gives a one-element list holding the stored
 * LensSession, and false gives EmptyLensValue.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;

public final class SingletonListMapper implements ValueMapper {
    public final LensSession item;

    public SingletonListMapper(LensSession lensSession) {
        this.item = lensSession;
    }

    @Override
    public final Object apply(Object o) {
        Boolean applied = (Boolean) o;
        Preconditions.checkNotNullParameter(applied, "applied");
        if (applied) {
            List list = Collections.singletonList(this.item);
            Preconditions.checkNotNullExpressionValue(list, "singletonList(...)");
            return list;
        }
        return EmptyLensValue.INSTANCE;
    }
}
