/*
 * Takes a DeviceClass delivered as a generic result and posts a bound call carrying it to the host
 * LensCoreContext. applyDeviceClass is the static step that sets the class on an
 * LSCoreManagerWrapper and returns Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.DeviceClass;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import unnamed.BoundCall;

public final class DeviceClassConsumer implements ResultConsumer {
    public final LensCoreContext host;

    public DeviceClassConsumer(LensCoreContext host) {
        this.host = host;
    }

    public final void postDeviceClass(DeviceClass deviceClass) {
        en2.d(deviceClass, "deviceClass");
        host.post(new BoundCall(deviceClass, 10));
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the result is not a DeviceClass.
        postDeviceClass((DeviceClass) obj);
    }

    public static final Unit applyDeviceClass(DeviceClass deviceClass, LSCoreManagerWrapper lsCoreManagerWrapper) {
        lsCoreManagerWrapper.setDeviceClass(deviceClass);
        return Unit.INSTANCE;
    }
}
