/*
 * Subscribes the source with the subscriber wrapped first in a SerializedObserver, then in a
 * MappedObserver that also receives the stored ValueMapper.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledSubscribeOperator extends UpstreamOperator {
    public final ValueMapper scheduler;

    public ScheduledSubscribeOperator(AsyncCompletion completable, ValueMapper valueMapper) {
        super(completable);
        this.scheduler = valueMapper;
    }

    @Override
    public final void subscribeActual(Subscriber5 subscriber) {
        source.subscribe(new MappedObserver(new SerializedObserver(subscriber), scheduler));
    }
}
