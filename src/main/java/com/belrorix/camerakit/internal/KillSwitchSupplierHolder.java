/*
 * Holds one shared KillSwitchSupplier; each get on it still makes a new CompositeDisposable.
 */
package com.belrorix.camerakit.internal;

public final class KillSwitchSupplierHolder {
    public static final KillSwitchSupplier INSTANCE = new KillSwitchSupplier();

    private KillSwitchSupplierHolder() {
    }
}
