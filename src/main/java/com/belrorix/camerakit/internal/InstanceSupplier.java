/*
 * Provider that always returns the instance it was built with. The of method reports a null
 * instance through NullChecks.fail and wraps anything else. The ofNullable method maps null to the
 * shared EMPTY supplier instead of creating a new one.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/*
   The supplier implementation is based on a provided instance.
 */
public final class InstanceSupplier implements Provider {
    /**
     * Shared supplier whose get returns null; ofNullable reuses it for every null input.
     */
    public static final InstanceSupplier EMPTY = new InstanceSupplier((Object) null);
    public final Object value;

    public InstanceSupplier(Object instance) {
        this.value = instance;
    }

    public static InstanceSupplier of(Object instance) {
        if (instance != null) {
            return new InstanceSupplier(instance);
        } else {
            unnamed.NullChecks.fail("instance cannot be null");
            return null;
        }
    }

    public static InstanceSupplier ofNullable(Object instance) {
        return instance == null ? (InstanceSupplier) EMPTY : new InstanceSupplier(instance);
    }

    @Override
    public final Object get() {
        return value;
    }
}
