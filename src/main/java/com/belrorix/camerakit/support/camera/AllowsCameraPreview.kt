/*
 * Defines a camera preview contract in which each startPreview overload funnels into the one
 * abstract form taking a Configuration, input options and a Boolean callback. A missing option set
 * becomes empty, a missing callback a no-op, and a bare facing flag a Default configuration.
 * Implementers supply only that form and stopPreview.
 */
package com.belrorix.camerakit.support.camera

import com.belrorix.camerakit.ImageProcessor

interface AllowsCameraPreview {

    fun startPreview(facingFront: Boolean) {
        startPreview(facingFront, emptySet())
    }

    fun startPreview(facingFront: Boolean, inputOptions: Set<ImageProcessor.Input.Option>) {
        startPreview(facingFront, inputOptions) {}
    }

    fun startPreview(facingFront: Boolean, callback: (Boolean) -> Unit) {
        startPreview(facingFront, emptySet(), callback)
    }

    fun startPreview(
        facingFront: Boolean,
        inputOptions: Set<ImageProcessor.Input.Option>,
        callback: (Boolean) -> Unit
    ) {
        startPreview(Configuration.Default(facingFront = facingFront), inputOptions, callback)
    }

    fun startPreview(
        configuration: Configuration,
        inputOptions: Set<ImageProcessor.Input.Option>,
        callback: (Boolean) -> Unit
    )

    fun stopPreview()

    /**
     * Default keeps a 16:9 aspect ratio and no crop unless given others.
     */
    sealed class Configuration(open val facingFront: Boolean) {
        data class Default(
            override val facingFront: Boolean,
            val aspectRatio: AspectRatio = AspectRatio.RATIO_16_9,
            val crop: Crop = Crop.None
        ) : Configuration(facingFront)
    }
}
