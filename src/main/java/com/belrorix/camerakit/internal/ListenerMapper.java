/*
 * Stateless mapper that takes an event stream, keeps only its LensIdHolder events, and switch-maps
 * each one to a stream from an EventSwitchMapper built over the same full event stream.
 */
package com.belrorix.camerakit.internal;

public final class ListenerMapper
    implements ValueMapper {

    public static final ListenerMapper INSTANCE = new ListenerMapper();

    @Override
    public final Object apply(Object o) {
        Completable events = (Completable) o;
        Preconditions.checkNotNullParameter(events, "events");
        return events
            .ofType(LensIdHolder.class)
            .switchMap(new EventSwitchMapper(events));
    }
}
