package com.belrorix.camerakit.internal

import java.util.concurrent.TimeUnit

/** The monotonic clock as a LensClock: now reads the time elapsed since boot, not the wall time. */
object MonotonicClock : LensClock() {
    override fun now(unit: TimeUnit): Long = elapsed(unit)
}
