package com.belrorix.camerakit.internal;

/**
 * Which media a lens's media picker lists (all, videos, images ...), loaded page by page: get gives
 * the signal that asks for the next page.
 */
public abstract class ObservableSupplier {
    public abstract StreamSource get();
}
