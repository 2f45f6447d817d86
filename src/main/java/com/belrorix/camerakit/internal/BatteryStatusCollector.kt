/*
 * Takes a one-time battery snapshot, capacity percentage and charging state stamped with the
 * clock's time in milliseconds, and passes it to the reporter; observing is delegated to shared
 * defaults that receive this collector.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.os.BatteryManager
import java.util.concurrent.TimeUnit

class BatteryStatusCollector(
    val context: Context,
    val timeSource: LensClock,
    val reporter: Reporter
) : BatteryStatusMonitor {

    override fun collectBatteryStatus(): Disposable {
        val timestamp = timeSource.currentTime(TimeUnit.MILLISECONDS)
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val isCharging = batteryManager.isCharging
        val batteryStatusObservable = BatteryStatusReport(timestamp, batteryLevel, isCharging)
        reporter.report(batteryStatusObservable)
        // All work finishes synchronously before this return, so nothing is left to cancel.
        return EmptyDisposable.INSTANCE
    }

    override fun observeBatteryStatus(): Completable {
        return BatteryStatusMonitorDefaults.observe(this)
    }
}
