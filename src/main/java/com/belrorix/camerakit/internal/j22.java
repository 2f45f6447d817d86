package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * refCount of a connectable flowable: connects it when the first subscriber comes and disconnects
 * when the last one goes (after timeout on scheduler, or at once when there is none).
 */
public final class j22 extends SharedStream implements yy1 {
    public j22(ConnectableFlowable source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source, timeout, unit, scheduler);
    }
}
