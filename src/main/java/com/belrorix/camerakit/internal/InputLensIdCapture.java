package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Ref;

/**
 * Keeps the lens applied while an input is connected: each state the lens core streams sets the
 * held id (NoLensId when the state names no applied lens).
 */
public final class InputLensIdCapture implements ResultConsumer {
    public final Ref.ObjectRef lensId;

    public InputLensIdCapture(Ref.ObjectRef lensId) {
        this.lensId = lensId;
    }

    @Override
    public final void accept(Object state) {
        this.lensId.element = lensIdOf(state);
    }

    /** The lens id a lens core state names: its own id, the applied event's lens, or NoLensId. */
    public static Object lensIdOf(Object state) {
        if (state instanceof MaybeLensId) {
            return state;
        }
        if (state instanceof LensIdHolder && ((LensIdHolder) state).lensId != null) {
            return ((LensIdHolder) state).lensId;
        }
        return NoLensId.INSTANCE;
    }
}
