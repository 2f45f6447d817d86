package com.belrorix.camerakit.internal;

/**
 * The kind of media a lens asks to pick from (all media, videos, ...), paged: each kind holds the
 * signal whose values ask for the next page of media.
 */
public abstract class ObservableSupplier {
    /** The signal that asks for the next page. */
    public abstract FilterSubscribeOperator get();
}
