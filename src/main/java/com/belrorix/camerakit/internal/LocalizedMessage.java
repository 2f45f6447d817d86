package com.belrorix.camerakit.internal;

/**
 * Shows the string resource named by key; autoHide fades it out again after a second.
 */
public final class LocalizedMessage extends MessageViewModel {
    public final LensId key;
    public final boolean autoHide;

    public LocalizedMessage(LensId key, boolean autoHide) {
        Preconditions.checkNotNullParameter(key, "key");
        this.key = key;
        this.autoHide = autoHide;
    }

    @Override
    public String toString() {
        return "LocalizedMessage(key=" + key + ", autoHide=" + autoHide + ')';
    }
}
