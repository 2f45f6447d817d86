/*
 * Lets any ImageProcessor record to a file: connectOutput checks the requested size, then hands
 * everything to RecordingOutputs.create and returns its Closeable.
 */
@file:JvmName("MediaRecordingImageProcessors")

package com.belrorix.camerakit

import com.belrorix.camerakit.support.media.recording.internal.RecordingOutputs
import java.io.Closeable
import java.io.File

@JvmOverloads
fun <P : ImageProcessor> P.connectOutput(
    file: File,
    outputWidth: Int,
    outputHeight: Int,
    endWithLastFrame: Boolean = false
): Closeable {
    return when {
        // Width is checked before height, so a call with both at 0 reports only the width.
        outputWidth <= 0 ->
            throw IllegalArgumentException("Expected width to be greater than 0 but got: $outputWidth")
        outputHeight <= 0 ->
            throw IllegalArgumentException("Expected height to be greater than 0 but got: $outputHeight")
        else -> RecordingOutputs.create(this, file, outputWidth, outputHeight, endWithLastFrame)
    }
}
