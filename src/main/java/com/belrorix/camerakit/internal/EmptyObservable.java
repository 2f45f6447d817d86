package com.belrorix.camerakit.internal;

/**
 * A lens component wrapping the default LensMessage instance, with no state of its own.
 */
public final class EmptyObservable extends BaseLensComponent {
    /** The stream that completes at once, with no items (the remote API handler's name for it). */
    public static final Completable INSTANCE = AbstractStream.empty();

    public EmptyObservable() {
        super(LensMessage.getDefaultInstance());
    }
}
