/*
 * Maps each Long tick to a refresh of the session's controller, with Unit.INSTANCE as the default
 * result.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class StatusMapper implements ValueMapper {
    public final LensSession session;

    public StatusMapper(final LensSession session) {
        this.session = session;
    }

    @Override
    public final Object apply(final Object value) {
        // The tick value is only checked for null and otherwise ignored.
        Preconditions.checkNotNullParameter((Long) value, "");
        return ResultSources.withDefault(this.session.controller().refresh(), Unit.INSTANCE);
    }
}
