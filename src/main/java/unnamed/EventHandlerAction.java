/*
 * Runs one action on an event handler, chosen by kind when run is called; for kind 5 the handler
 * is passed to EventAggregatorModule.logUnsubscribed.
 */
package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.EventAggregatorModule;
import com.belrorix.camerakit.internal.EventHandler;

/** An action on one event handler; kind 5 logs that its publish action was unsubscribed. */
public final class EventHandlerAction implements Action {
    public final EventHandler eventHandler;
    public final int kind;

    public EventHandlerAction(EventHandler eventHandler, int kind) {
        this.eventHandler = eventHandler;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                EventAggregatorModule.logUnsubscribed(eventHandler);
                return;
            default:
                // Any other kind throws UnsupportedOperationException with the kind in its
                // message, at run time rather than at construction.
                throw new UnsupportedOperationException("EventHandlerAction kind " + kind);
        }
    }
}
