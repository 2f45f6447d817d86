package com.belrorix.camerakit.internal;

/**
 * A {@link MapObserver} under the name its users give it.
 */
public final class MappingSubscriber extends MapObserver {
    public MappingSubscriber(Subscriber5 downstream, ValueMapper mapper) {
        super(downstream, mapper);
    }
}
