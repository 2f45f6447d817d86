package unnamed;

import com.belrorix.camerakit.internal.LensEventStream;

import java.util.concurrent.Callable;

/**
 * A call made when its source is subscribed to; kind decides what first and second are. Kind 18
 * publishes a lens event stream's batch and gives the events that stay.
 */
public final class DeferredCall implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 18:
                return LensEventStream.addTimestamps((LensEventStream) first, (Iterable) second);
            default:
                throw new UnsupportedOperationException("DeferredCall kind " + kind);
        }
    }
}
