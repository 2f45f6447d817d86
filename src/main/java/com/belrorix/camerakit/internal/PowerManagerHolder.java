/*
 * Fetches the PowerManager system service through the application context when constructed.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.PowerManager;

public final class PowerManagerHolder {
    public PowerManagerHolder(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }
}
