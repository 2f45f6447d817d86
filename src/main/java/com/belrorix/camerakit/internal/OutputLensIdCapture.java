package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Ref;

/**
 * Keeps the lens applied while an output is connected: each state the lens core streams sets the
 * held id (NoLensId when the state names no applied lens).
 */
public final class OutputLensIdCapture implements ResultConsumer {
    public final Ref.ObjectRef lensId;

    public OutputLensIdCapture(Ref.ObjectRef lensId) {
        this.lensId = lensId;
    }

    @Override
    public final void accept(Object state) {
        this.lensId.element = InputLensIdCapture.lensIdOf(state);
    }
}
