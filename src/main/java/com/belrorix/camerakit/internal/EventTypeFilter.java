package com.belrorix.camerakit.internal;

public final class EventTypeFilter implements ValueMapper {

    public static final EventTypeFilter INSTANCE = new EventTypeFilter();

    @Override
    public final Object apply(Object value) {
        PreviewConfigBase event = (PreviewConfigBase) value;
        Intrinsics.d(event, "event");
        return event instanceof PreviewConfigUpdate;
    }
}
