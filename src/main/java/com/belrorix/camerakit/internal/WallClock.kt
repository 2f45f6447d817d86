package com.belrorix.camerakit.internal

/** The wall clock as a LensClock: now reads the system's current time. */
object WallClock : LensClock()
