package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.EventAggregatorModule;

/**
 * The event aggregator's lifecycle log lines; kind picks the line: 0 triggered publish disposed,
 * 1 attach publish disposed, 2 published on attach, 3 close publish disposed, 4 published on close.
 */
public final class LoggingAction implements Action {
    public final int kind;

    public LoggingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                EventAggregatorModule.logTriggeredPublishActionDisposed();
                return;
            case 1:
                EventAggregatorModule.logMergedPublishActionAttachDisposed();
                return;
            case 2:
                EventAggregatorModule.logPublishedOnAttach();
                return;
            case 3:
                EventAggregatorModule.logMergedPublishActionCloseDisposed();
                return;
            case 4:
                EventAggregatorModule.logPublishedOnClose();
                return;
            default:
                throw new UnsupportedOperationException("LoggingAction kind " + kind);
        }
    }
}
