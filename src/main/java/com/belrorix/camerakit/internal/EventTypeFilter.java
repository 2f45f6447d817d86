/*
 * Stateless mapper that returns true only when the PreviewConfigBase event is a PreviewConfig; a
 * null event fails the Kotlin null check.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class EventTypeFilter implements ValueMapper {

    public static final EventTypeFilter INSTANCE = new EventTypeFilter();

    @Override
    public final Object apply(Object value) {
        PreviewConfigBase event = (PreviewConfigBase) value;
        Intrinsics.checkNotNullParameter(event, "event");
        return event instanceof PreviewConfig;
    }
}
