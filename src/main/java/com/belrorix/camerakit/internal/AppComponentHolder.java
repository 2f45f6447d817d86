package com.belrorix.camerakit.internal;

/**
 * Holds the lenses component for the providers that read its slots (see LoadingOverlayProvider).
 */
public class AppComponentHolder {
    public final Object appComponent;

    public AppComponentHolder(Object appComponent) {
        this.appComponent = appComponent;
    }
}
