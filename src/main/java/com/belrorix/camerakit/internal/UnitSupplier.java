/*
 * Supplier that returns the Kotlin Unit singleton on every call.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class UnitSupplier implements ValueProvider5 {
    @Override
    public final Object getValue2() {
        return Unit.INSTANCE;
    }
}
