/*
 * Mutable holder for a lens state, a list of lenses and an update time.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensSnapshot {
    public SchedulerConstants lensState;
    public List lenses;
    public StatusOrConfig updateTime;
}
