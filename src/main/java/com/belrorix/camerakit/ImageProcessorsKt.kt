/*
 * Gives Kotlin callers constructor-style syntax for ImageProcessor.Input and ImageProcessor.Output
 * through invoke operators on their companions. Each operator forwards its arguments to inputFrom
 * or outputFrom. Input takes the fields of view either as Callable<Float> or as fixed Floats, and
 * Output takes either a SurfaceTexture or a Surface.
 */
@file:JvmName("ImageProcessorsKt")

package com.belrorix.camerakit

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.Callable

/**
 * The !! turns a null result from inputFrom into a NullPointerException, so callers get a non-null
 * Input or an exception.
 */
operator fun ImageProcessor.Input.Companion.invoke(
    texture: SurfaceTexture,
    width: Int,
    height: Int,
    rotation: Int,
    mirrored: Boolean,
    horizontalFov: Callable<Float>,
    verticalFov: Callable<Float>
): ImageProcessor.Input = inputFrom(
        texture, width, height, rotation, mirrored,
        horizontalFov, verticalFov)!!

/**
 * Same forwarding and null check as above, for fields of view given as plain Floats.
 */
operator fun ImageProcessor.Input.Companion.invoke(
    texture: SurfaceTexture,
    width: Int,
    height: Int,
    rotation: Int,
    mirrored: Boolean,
    horizontalFov: Float,
    verticalFov: Float
): ImageProcessor.Input = inputFrom(
        texture, width, height, rotation, mirrored,
        horizontalFov, verticalFov)!!

/**
 * When omitted, purpose is PREVIEW and priority is Int.MIN_VALUE, the smallest Int.
 */
operator fun ImageProcessor.Output.Companion.invoke(
    texture: SurfaceTexture,
    purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
    priority: Int = Int.MIN_VALUE
): ImageProcessor.Output = outputFrom(texture, purpose, priority)

/**
 * Surface counterpart of the SurfaceTexture overload, with the same defaults.
 */
operator fun ImageProcessor.Output.Companion.invoke(
    surface: Surface,
    purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
    priority: Int = Int.MIN_VALUE
): ImageProcessor.Output = outputFrom(surface, purpose, priority)
