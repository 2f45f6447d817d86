package com.belrorix.camerakit.internal

/**
 * Reports the device's battery status: collectBatteryStatus sends one report now,
 * observeBatteryStatus gives a stream that sends one when subscribed to.
 */
interface BatteryStatusMonitor {
    fun collectBatteryStatus(): Disposable

    fun observeBatteryStatus(): Completable
}

/** One battery reading: when (wall-clock milliseconds), the charge in percent, and whether it charges. */
data class BatteryStatusReport(
    val timestamp: Long,
    val batteryLevel: Int,
    val isCharging: Boolean
)

object BatteryStatusMonitorDefaults {
    /** A stream that, for each subscriber, collects the battery status once and then completes. */
    @JvmStatic
    fun observe(monitor: BatteryStatusMonitor): Completable = AbstractStream.defer(Provider3 {
        monitor.collectBatteryStatus()
        AbstractStream.empty()
    })
}
