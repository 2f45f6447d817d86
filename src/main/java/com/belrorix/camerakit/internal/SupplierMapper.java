/*
 * Ignores the incoming value, which must be a Long, and returns supplier.getValue2(), read fresh
 * on every call.
 */
package com.belrorix.camerakit.internal;

public final class SupplierMapper implements ValueMapper {

    public final RunningStatistics supplier;

    public SupplierMapper(final RunningStatistics supplier) {
        this.supplier = supplier;
    }


    @Override

    public final Object apply(Object value) {
        en2.d((Long) value, "it");
        return supplier.getValue2();
    }
}
