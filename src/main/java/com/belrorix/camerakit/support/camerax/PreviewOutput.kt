/*
 * Groups a preview's facing flag, texture size, optional crop rectangle and rotation in degrees.
 */
package com.belrorix.camerakit.support.camerax

import android.graphics.Rect
import android.util.Size

internal data class PreviewOutput(
    val facingFront: Boolean,
    val textureSize: Size,
    val textureCrop: Rect?,
    val rotationDegrees: Int
)
