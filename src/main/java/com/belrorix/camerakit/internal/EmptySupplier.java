/*
 * Supplier that always returns the shared GiftSectionItem.INSTANCE singleton.
 */
package com.belrorix.camerakit.internal;

public final class EmptySupplier implements ValueProvider5 {
    @Override
    public final Object getValue2() {
        return GiftSectionItem.INSTANCE;
    }
}
