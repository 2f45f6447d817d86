package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.LensEventStream;

/** A step run when a lens event stream's pipeline is disposed; kind 4 turns the stream off. */
public final class EventStreamStep implements Action {
    public final LensEventStream eventStream;
    public final int kind;

    public EventStreamStep(LensEventStream eventStream, int kind) {
        this.eventStream = eventStream;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                LensEventStream.disable(eventStream);
                break;
            default:
                throw new UnsupportedOperationException("EventStreamStep kind " + kind);
        }
    }
}
