package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Schedules events for their transport backend (DispatchRunnable kind 6): the backend is looked
 * up by name in backendRegistry and the store step runs on workGuard.
 */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final BackendRegistry backendRegistry;
    public final Executor workGuard;

    public EventScheduler(BackendRegistry backendRegistry, Executor workGuard) {
        this.backendRegistry = backendRegistry;
        this.workGuard = workGuard;
    }
}
