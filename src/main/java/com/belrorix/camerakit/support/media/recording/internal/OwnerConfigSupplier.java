/*
 * Returns the owner's current recording config, read again on each invocation so later changes to
 * currentConfig are seen.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class OwnerConfigSupplier extends Lambda implements Thunk {
    public final RecordingSession owner;

    public OwnerConfigSupplier(RecordingSession owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (RecordingConfig) this.owner.currentConfig.get();
    }
}
