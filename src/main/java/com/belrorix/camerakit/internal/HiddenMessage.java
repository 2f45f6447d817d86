package com.belrorix.camerakit.internal;

/**
 * Hides the message; animated fades it out instead of hiding it at once.
 */
public final class HiddenMessage extends MessageViewModel {
    public final boolean animated;

    public HiddenMessage(boolean animated) {
        this.animated = animated;
    }

    @Override
    public String toString() {
        return "HiddenMessage(animated=" + animated + ')';
    }
}
