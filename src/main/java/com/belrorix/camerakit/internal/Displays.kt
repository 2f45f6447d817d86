@file:JvmName("Displays")

package com.belrorix.camerakit.internal

import android.content.Context
import android.view.Display
import android.view.Surface
import android.view.WindowManager

/** The display the context shows on, or null without a window manager. */
@JvmName("getDisplay")
fun Context.getDefaultDisplay(): Display? =
    (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay

/** The display's rotation in degrees (0, 90, 180 or 270). */
@JvmName("getRotationDegrees")
fun Display.rotationDegrees(): Int = when (rotation) {
    Surface.ROTATION_90 -> 90
    Surface.ROTATION_180 -> 180
    Surface.ROTATION_270 -> 270
    else -> 0
}
