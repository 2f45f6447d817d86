/*
 * Crop choice: none, or a centered crop to a Rational aspect ratio.
 */
package com.belrorix.camerakit.support.camera

import android.util.Rational

sealed class Crop {
    data class Center(val aspectRatio: Rational) : Crop()
    object None : Crop()
}
