/*
 * Pairs a preview configuration with its input option set as a data class, so requests compare by
 * content.
 */
package com.belrorix.camerakit.support.camerax

import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.support.camera.AllowsCameraPreview

internal data class PreviewRequest(
    val configuration: AllowsCameraPreview.Configuration,
    val inputOptions: Set<ImageProcessor.Input.Option>
)
