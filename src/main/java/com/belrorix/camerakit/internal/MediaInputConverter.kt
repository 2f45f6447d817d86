/*
 * Converts a MediaProcessor.Input.Result into a lens media input. A WithSingleMediaItem result has
 * its item turned into an ImageFrame, a WithFace frame carrying one FaceRect, or a VideoFrame2.
 * That frame is then handed to the lenses component's media input through applyToObject. Any other
 * result logs a warning and yields CompletedResult.INSTANCE. An unsupported media item is reported
 * and makes apply return null without ever reaching applyToObject.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.MediaProcessor
import unnamed.ErrorLogger

internal class MediaInputConverter(
    val lensesComponent: LensesComponent
) : ValueMapper<Any?, Any?> {
    override fun apply(value: Any?): Any? {
        // The cast throws ClassCastException when value is not an Input.Result, and a null value
        // throws as well.
        return when (val result = value as MediaProcessor.Input.Result) {
            is MediaProcessor.Input.Result.WithSingleMediaItem ->
                lensesComponent.processor().mediaInput().applyToObject(
                    when (val input = result.item) {
                        is MediaProcessor.Media.Image.Original.ByUri ->
                            ImageFrame(
                                source = input.uri.toString().toMediaSource(),
                                width = input.width,
                                height = input.height,
                                rotation = when (input.rotationDegrees) {
                                    // Only exactly 90, 180 and 270 map to a rotated value; any
                                    // other number, such as -90 or 360, becomes NORMAL.
                                    90 -> Rotation.ROTATED_90
                                    180 -> Rotation.ROTATED_180
                                    270 -> Rotation.ROTATED_270
                                    else -> Rotation.NORMAL
                                }
                            )
                        is MediaProcessor.Media.Image.WithFace ->
                            when (val image = input.image) {
                                is MediaProcessor.Media.Image.Original.ByUri ->
                                    WithFace(
                                        source = image.uri.toString().toMediaSource(),
                                        width = image.width,
                                        height = image.height,
                                        rotation = when (image.rotationDegrees) {
                                            // Same mapping as for plain images, applied to the
                                            // image inside the WithFace item.
                                            90 -> Rotation.ROTATED_90
                                            180 -> Rotation.ROTATED_180
                                            270 -> Rotation.ROTATED_270
                                            else -> Rotation.NORMAL
                                        },
                                        faces = input.let { firstInputFace ->
                                            listOf(with(firstInputFace.face) {
                                                // Face coordinates are multiplied by the image size.
                                                // For example, x 0.25 on a 1000-wide image gives
                                                // 250, and height 0.5 on an 800-high image gives
                                                // 400.
                                                FaceRect(
                                                    x * image.width,
                                                    y * image.height,
                                                    width * image.width,
                                                    height * image.height
                                                )
                                            })
                                        }
                                    )
                                else -> {
                                    // Reached for a WithFace item whose inner image is not ByUri;
                                    // this return exits apply itself, not just the inner when.
                                    ErrorLogger.reportUnexpected(input, "Unexpected media type ")
                                    return null
                                }
                            }
                        is MediaProcessor.Media.Video.Original.ByUri ->
                            VideoFrame2(
                                source = input.uri.toString().toMediaSource(),
                                rotation = Rotation.NORMAL
                            )
                        else -> {
                            // Any other item type is reported here and apply returns null; a video
                            // input above is always given NORMAL rotation, whatever its source.
                            ErrorLogger.reportUnexpected(input, "Unexpected media type ")
                            return null
                        }
                    }
                )
            else -> {
                // Reached for every result that is not WithSingleMediaItem; it logs a warning but
                // still returns a completed result rather than null.
                Logger.warn(
                    "DefaultLensMediaProcessor",
                    "Result.WithMediaItemsToPick can't be processed when " +
                            "LensesComponent.MediaPicker is disabled."
                )
                CompletedResult.INSTANCE
            }
        }
    }
}
