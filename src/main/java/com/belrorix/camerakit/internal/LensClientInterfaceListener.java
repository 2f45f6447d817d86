package com.belrorix.camerakit.internal;

/**
 * The listener a DefaultLensCore installs on its core manager for the lenses' client interface:
 * what the interface raises becomes the core's state, which the core's event stream passes on.
 */
public final class LensClientInterfaceListener {
    public final DefaultLensCore lensCore;

    public LensClientInterfaceListener(DefaultLensCore lensCore) {
        this.lensCore = lensCore;
    }

    /** An event the client interface raised: the lens core's observers get it as its next event. */
    public final void onClientInterfaceEvent(Object event) {
        this.lensCore.subject.onNext(event);
    }
}
