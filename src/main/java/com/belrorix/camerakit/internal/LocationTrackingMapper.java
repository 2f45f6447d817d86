/*
 * Maps a pair of lens context and location mode to a location stream; only a LocationTrackingMode
 * produces one, and any other mode gives EmptyEmitter. The stream comes from a
 * MultiCallbackAdapter over the processor input and mode, maps each location through
 * LocationMapper and hands it to LensLocationHandler for the lens. The static helpers subscribe an
 * emitter to the input at the mode's interval in milliseconds and emit a location only while the
 * emitter is not disposed.
 */
package com.belrorix.camerakit.internal;

import android.location.Location;

import com.belrorix.camerakit.LocationProcessor;

import java.util.concurrent.TimeUnit;

import unnamed.LocationListenerAdapter;
import unnamed.MultiCallbackAdapter;

public final class LocationTrackingMapper implements ValueMapper {
    public final LocationProcessor.Input input;

    public LocationTrackingMapper(LocationProcessor.Input input) {
        this.input = input;
    }

    // Streams locations at the lens's requested interval until the lens state matches the filter.
    public final AbstractStream trackLocation(ValuePair output) {
        Checks.checkNotNullParameter(output, "<destruct>");
        LensContext2 lens = (LensContext2) output.first;
        LocationMode mode = (LocationMode) output.second;
        if (mode instanceof LocationTrackingMode) {
            LocationProcessor.Input input2 = input;
            return EventStream.create((EmitterSource) new MultiCallbackAdapter(25, input2, mode))
                    .map(new LocationMapper(mode))
                    .flatMap(new LensLocationHandler(lens))
                    .takeUntil(lens.getState().observe().filter(StateFilter.INSTANCE));
        } else {
            return EmptyEmitter.INSTANCE;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return trackLocation((ValuePair) obj);
    }

    /**
     * mode must be a LocationTrackingMode, since it is cast to read intervalMillis.
     */
    public static final void subscribeToLocation(LocationProcessor.Input input2, LocationMode mode, Producer emitter) {
        Checks.checkNotNullParameter(emitter, "emitter");
        SubscriptionWrapper subscriber = Closeables.toDisposable(input2.subscribeTo(
                new LocationProcessor.Input.TrackingRequirements(((LocationTrackingMode) mode).intervalMillis,
                        TimeUnit.MILLISECONDS), new LocationListenerAdapter(emitter, 2)));
        DisposableHandles.updateDisposable((SafeObserverEmitter) emitter, subscriber);
    }

    public static final void emitLocation(Producer emitter, Location location) {
        SafeObserverEmitter safeEmitter = (SafeObserverEmitter) emitter;
        // Skips the location once the emitter's disposable is disposed, so nothing reaches a
        // finished stream.
        if (!DisposableHandles.isDisposed((DisposableHandle) safeEmitter.get())) {
            safeEmitter.onNext(location);
        }
    }
}
