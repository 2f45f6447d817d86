/*
 * Supplies the shared DefaultUnit.INSTANCE each time getValue2 is called.
 */
package com.belrorix.camerakit.internal;

public final class DefaultUnitSupplier implements ValueProvider5 {
    @Override
    public final Object getValue2() {
        return DefaultUnit.INSTANCE;
    }
}
