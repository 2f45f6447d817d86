package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The setup steps of a recorder in the order they were added; each step starts when the one
 * before it finished.
 */
public final class SetupChain {
    public final NamePath resource;
    public final Scheduler scheduler;
    public final List<AsyncMuxerAppendStep> steps = new ArrayList<>();

    public SetupChain(NamePath resource, Scheduler scheduler) {
        this.resource = resource;
        this.scheduler = scheduler;
    }

    public final SetupChain add(AsyncMuxerAppendStep step) {
        steps.add(step);
        return this;
    }

    public final SetupSequence build() {
        return new SetupSequence(this, null);
    }
}
