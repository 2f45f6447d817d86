package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LocationProcessor;

/**
 * Maps each location processor to a stream that keeps the input connected to it while subscribed;
 * switching to the next processor disconnects the previous one.
 */
public final class LocationInputConnector implements ValueMapper {
    public final LocationProcessor.Input input;

    public LocationInputConnector(LocationProcessor.Input input) {
        this.input = input;
    }

    public final SafeObservable connectProcessor(LocationProcessor locationProcessor) {
        Preconditions.checkNotNullParameter(locationProcessor, "processor");
        LocationProcessor.Input input = this.input;
        t52 connector = () -> connectInput(locationProcessor, input);
        return ObservableFactory.create(connector);
    }

    @Override
    public final Object apply(Object o) {
        return connectProcessor((LocationProcessor) o);
    }

    public static final Disposable connectInput(LocationProcessor processor, LocationProcessor.Input input) {
        return DisposableAdapters.fromCloseable(processor.connectInput(input));
    }
}
