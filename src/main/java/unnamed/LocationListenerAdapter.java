package unnamed;

import android.location.Location;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.LocationTrackingMapper;
import com.belrorix.camerakit.internal.Producer;

/** Passes each location the input reports to the stream's emitter; kind 2 is a location tracking stream. */
public final class LocationListenerAdapter implements Consumer<Location> {
    public final Producer emitter;
    public final int kind;

    public LocationListenerAdapter(Producer emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void accept(Location location) {
        LocationTrackingMapper.emitLocation(emitter, location);
    }
}
