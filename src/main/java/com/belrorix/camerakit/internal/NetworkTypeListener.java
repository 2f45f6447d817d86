/*
 * Both callbacks reduce what telephony reports to one of two types and push it through
 * NetworkMonitor.notifyTypeChanged. The monitor therefore gets a value on each callback, even when
 * the type is unchanged.
 */
package com.belrorix.camerakit.internal;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells a 4G network (type 5) from 5G non-standalone (type 10) for PhoneStateReceiver: from the
 * service state before Android 12, from the display info's override type after.
 */
public final class NetworkTypeListener extends PhoneStateListener {
    public final NetworkMonitor monitor;

    public NetworkTypeListener(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        // A null state becomes an empty string, which matches neither pattern, so it reports type
        // 5.
        String state = serviceState == null ? "" : serviceState.toString();
        boolean nonStandalone5g = state.contains("nrState=CONNECTED") || state.contains("nrState=NOT_RESTRICTED");
        NetworkMonitor.notifyTypeChanged(this.monitor, nonStandalone5g ? 10 : 5);
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        // Any other override, including none, reports type 5.
        boolean nonStandalone5g = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkMonitor.notifyTypeChanged(this.monitor, nonStandalone5g ? 10 : 5);
    }
}
