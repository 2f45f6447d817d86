package unnamed;

import com.belrorix.camerakit.internal.EventAggregatorModule;
import com.belrorix.camerakit.internal.EventHandler;
import com.belrorix.camerakit.internal.ResultCallback3;

import java.io.File;

/**
 * A queue provider; kind 7 opens an event handler's queue through openQueue with the converter
 * transformer it is given (recreating the file when it is unreadable).
 */
public final class DispatchingQueueFunction implements ResultCallback3 {
    public final ResultCallback3 openQueue;
    public final File file;
    public final EventHandler eventHandler;
    public final int kind;

    public DispatchingQueueFunction(ResultCallback3 openQueue, File file, EventHandler eventHandler, int kind) {
        this.openQueue = openQueue;
        this.file = file;
        this.eventHandler = eventHandler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object converterTransformer) {
        switch (kind) {
            case 7:
                return EventAggregatorModule.acquireQueue(openQueue, file, eventHandler, (ResultCallback3) converterTransformer);
            default:
                throw new UnsupportedOperationException("DispatchingQueueFunction kind " + kind);
        }
    }
}
