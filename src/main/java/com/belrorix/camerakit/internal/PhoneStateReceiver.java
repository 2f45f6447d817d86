/*
 * Broadcast receiver that reads the current network type and reports it to the network monitor. On
 * SDK 29 and later, one specific type is instead followed up by briefly registering a telephony
 * listener built with the monitor. If that path throws, the type read at the start is reported.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public final class PhoneStateReceiver extends BroadcastReceiver {
    public final NetworkMonitor phoneStateHandler;

    public PhoneStateReceiver(NetworkMonitor phoneStateHandler) {
        this.phoneStateHandler = phoneStateHandler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int networkType = NetworkMonitor.getNetworkType(context);
        if (Util2.SDK_INT < 29 || networkType != 5) {
            NetworkMonitor.notifyTypeChanged(this.phoneStateHandler, networkType);
            return;
        }
        try {
            Object systemService = context.getSystemService("phone");

            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            telephonyManager.getClass();

            NetworkTypeListener listener = new NetworkTypeListener(this.phoneStateHandler);
            if (Util2.SDK_INT < 31) {
                // The listen event mask depends on the SDK level; listening with 0 afterwards
                // removes the listener again.
                telephonyManager.listen(listener, 1);
            } else {
                telephonyManager.listen(listener, 1048576);
            }
            telephonyManager.listen(listener, 0);
        } catch (RuntimeException e) {
            NetworkMonitor.notifyTypeChanged(this.phoneStateHandler, networkType);
        }
    }
}
