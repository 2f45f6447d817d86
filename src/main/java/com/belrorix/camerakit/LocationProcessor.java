package com.belrorix.camerakit;

import android.location.Location;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

/**
 * Processor of device locations; close the Closeable that connectInput returns to disconnect the
 * input.
 */
public interface LocationProcessor extends Processor {

    Closeable connectInput(Input input);

    /**
     * Source of locations, delivered at the interval that the requirements ask for.
     */
    interface Input {

        Closeable subscribeTo(TrackingRequirements requirements, Consumer<Location> onLocation);

        /**
         * How often a location is wanted.
         */
        final class TrackingRequirements {
            public final long interval;
            public final TimeUnit timeUnit;

            public TrackingRequirements(long interval, TimeUnit timeUnit) {
                this.interval = interval;
                this.timeUnit = timeUnit;
            }
        }
    }
}
