package com.belrorix.camerakit.internal;

/**
 * A lens component wrapping the default LensMessage instance, with no state of its own.
 */
public final class EmptyObservable extends BaseLensComponent {
    public EmptyObservable() {
        super(LensMessage.getDefaultInstance());
    }
}
