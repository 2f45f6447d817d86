/*
 * Computes capture sizes from a camera texture size. rotatedTextureSize swaps width and height for
 * a 90 or 270 degree display orientation. captureSize can also shrink the screen size to the
 * texture's pixel area while keeping the screen's own ratio.
 */
package com.belrorix.camerakit.support.camera

import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import kotlin.math.sqrt

fun captureSize(size: Size, displayOrientation: Int, fallbackToScreenSize: Boolean = false, context: Context? = null): Size {
    val rotatedSize = rotatedTextureSize(size, displayOrientation)
    return if (fallbackToScreenSize && context != null) {
        val screenSize = getDisplaySize(context)
        // Uses the rotated texture size when no display metrics could be read.
        screenSize?.let { sameRatioButNotBiggerThan(it, rotatedSize) } ?: rotatedSize
    } else {
        rotatedSize
    }
}

private fun getDisplaySize(context: Context): Size? {
    val winManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    winManager?.defaultDisplay?.let { display ->
        val displayMetrics = DisplayMetrics().also(display::getMetrics)
        return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
    return null
}

fun rotatedTextureSize(size: Size, displayOrientation: Int): Size {
    val isRotated = displayOrientation % 180 == 90
    val w = if (isRotated) size.height else size.width
    val h = if (isRotated) size.width else size.height
    return Size(w, h)
}

// Round down to nearest multiple of steps.
private fun roundToInt(x: Double, steps: Int) = (x.toInt() / steps) * steps

/**
 * Despite the ratio names, this compares pixel areas. When a has at least b's area, both sides of
 * a scale by sqrt(areaB/areaA) and round down to multiples of 4. For example, a 2000x1000 against
 * a 1000x500 gives k=0.5 and 1000x500.
 */
private fun sameRatioButNotBiggerThan(a: Size, b: Size): Size {
    val ratioA = (a.width * a.height).toDouble()
    val ratioB = (b.width * b.height).toDouble()
    if (ratioA >= ratioB) {
        val k = sqrt(ratioB / ratioA)
        return Size(roundToInt(a.width * k, 4), roundToInt(a.height * k, 4))
    }
    return a
}
