@file:JvmName("ImageProcessors")

package com.belrorix.camerakit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.media.Image
import android.view.Choreographer
import android.view.Surface
import android.view.TextureView
import com.belrorix.camerakit.internal.ArCoreImageInput
import com.belrorix.camerakit.internal.CanvasImageProcessorSource
import com.belrorix.camerakit.internal.ConnectionHandle
import com.belrorix.camerakit.internal.ConnectionName
import com.belrorix.camerakit.internal.ImageProcessorBridge
import com.belrorix.camerakit.internal.ImageProcessorSource
import com.belrorix.camerakit.internal.SurfaceOutput
import com.belrorix.camerakit.internal.SurfaceTextureInput
import com.belrorix.camerakit.internal.SurfaceTextureOutput
import com.belrorix.camerakit.internal.TextureViewOutput
import com.belrorix.camerakit.internal.VideoFileInput
import unnamed.Logger2
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Creates an ARCore based [ImageProcessor.Input.Pausable] reading from [mp4DataSetFile], or returns `null` should the
 * input fail to be created.
 */
fun arCoreInput(context: Context, mp4DataSetFile: File): ImageProcessor.Input.Pausable? {
    return try {
        // Only IllegalStateException from construction becomes `null`; any other exception thrown
        // by ArCoreImageInput still reaches the caller.
        ArCoreImageInput(context, mp4DataSetFile, 380, false)
    } catch (e: IllegalStateException) {
        null
    }
}

/**
 * Creates an ARCore based [ImageProcessor.Input.Pausable], or returns `null` should the input fail to be created.
 */
fun arCoreInput(context: Context, facing: Boolean): ImageProcessor.Input.Pausable? {
    return try {
        // As in the file-based overload, only IllegalStateException is turned into `null`, so
        // callers must still expect other exceptions.
        ArCoreImageInput(context, null, 508, facing)
    } catch (e: IllegalStateException) {
        null
    }
}

/**
 * Creates a [Source] backed by the given [file] with the given [rotation] degrees and [looping] configuration.
 */
@JvmOverloads
fun sourceFrom(
    context: Context,
    file: File,
    rotation: Int = Int.MIN_VALUE,
    looping: Boolean = true,
    width: Float = ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.width,
    height: Float = ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.height,
    options: Set<ImageProcessor.Input.Option> = emptySet()
): Source<ImageProcessor> {
    return ImageProcessorSource(context, file, rotation, looping, width, height, options)
}

/**
 * Creates a [ImageProcessor.Output] targeted at the specified [surface], of the specified [purpose] and with the
 * specified [id].
 */
@JvmOverloads
fun outputFrom(
    surface: Surface,
    purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
    id: Int = Int.MIN_VALUE
): ImageProcessor.Output {
    // The clock is passed as a lambda, so System.nanoTime is read each time SurfaceOutput invokes
    // it, not once when the output is created.
    return SurfaceOutput(surface, purpose, id) { System.nanoTime() }
}

/**
 * Creates a [ImageProcessor.Output] targeted at the specified [surfaceTexture], of the specified [purpose] and with the
 * specified [id].
 */
@JvmOverloads
fun outputFrom(
    surfaceTexture: SurfaceTexture,
    purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
    id: Int = Int.MIN_VALUE
): ImageProcessor.Output {
    return SurfaceTextureOutput(surfaceTexture, purpose, id)
}

/**
 * Creates a [ImageProcessor.Input] of the specified size [width] and [height] targeted at the specified
 * [surfaceTexture] and rotated by [rotationDegrees], or returns `null` should any of these values be invalid.
 */
fun inputFrom(
    surfaceTexture: SurfaceTexture,
    width: Int,
    height: Int,
    rotationDegrees: Int,
    facing: Boolean,
    horizontalFieldOfView: Callable<Float>,
    verticalFieldOfView: Callable<Float>
): ImageProcessor.Input? {
    // Checks run in order width, height, rotation, so only the first failing value is logged. For
    // example, width 0 with height -1 logs only the width message.
    return if (width <= 0) {
        Logger2.e("Expected width to be greater than 0 but got: $width")
        null
    } else if (height <= 0) {
        Logger2.e("Expected height to be greater than 0 but got: $height")
        null
    } else if (rotationDegrees < 0) {
        Logger2.e("Expected rotationDegrees to be equal or greater than 0 but got: $rotationDegrees")
        null
    } else {
        SurfaceTextureInput(
            surfaceTexture, width, height, rotationDegrees, facing, horizontalFieldOfView, verticalFieldOfView
        )
    }
}

/**
 * Creates a [ImageProcessor.Input] of the specified size [width] and [height] targeted at the specified
 * [surfaceTexture] and rotated by [rotationDegrees], using fixed field of view values.
 */
fun inputFrom(
    surfaceTexture: SurfaceTexture,
    width: Int,
    height: Int,
    rotationDegrees: Int,
    facing: Boolean,
    horizontalFieldOfView: Float,
    verticalFieldOfView: Float
): ImageProcessor.Input? {
    // Each fixed value is wrapped in a Callable that returns the same number on every call.
    // Validation and the `null` result come from the Callable overload.
    return inputFrom(surfaceTexture, width, height, rotationDegrees, facing, Callable { horizontalFieldOfView }, Callable { verticalFieldOfView })
}

/**
 * Creates a [Source] of the given [width] and [height] which fills the canvas with the given [color] for every frame.
 */
@JvmOverloads
fun sourceFrom(
    color: Int,
    width: Int = 1280,
    height: Int = 1920,
    choreographer: Choreographer = Choreographer.getInstance(),
    layer: Int = 0,
    loop: Boolean = true,
    previewWidth: Float = ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.width,
    previewHeight: Float = ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.height,
    options: Set<ImageProcessor.Input.Option> = emptySet()
): Source<ImageProcessor> = CanvasImageProcessorSource(
    width,
    height,
    { drawColor(color) },
    choreographer,
    layer,
    loop,
    previewWidth,
    previewHeight,
    options
)

/**
 * Creates a [Source] which draws the specified [bitmap] on a canvas of the bitmap's size.
 */
@JvmOverloads
fun sourceFrom(
    bitmap: Bitmap,
    choreographer: Choreographer = Choreographer.getInstance(),
    layer: Int = 0,
    loop: Boolean = true,
    width: Float = ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.width,
    height: Float = ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.height,
    options: Set<ImageProcessor.Input.Option> = emptySet()
): Source<ImageProcessor> {
    // The destination rectangle matches the bitmap's own size, and the source rectangle passed to
    // drawBitmap is `null`, so the whole bitmap is drawn unscaled at the origin. A 640x480 bitmap
    // fills a 640x480 canvas exactly.
    val asset = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    // The canvas is sized from the bitmap, so the preview [width] and [height] only go on to
    // CanvasImageProcessorSource and do not change the drawn area.
    return CanvasImageProcessorSource(
        bitmap.width,
        bitmap.height,
        { drawBitmap(bitmap, null, asset, null) },
        choreographer,
        layer,
        loop,
        width,
        height,
        options
    )
}

/**
 * Connects the given [file] as an input to this [ImageProcessor], returning a [Closeable] which disconnects it.
 */
@JvmOverloads
fun <P : ImageProcessor> P.connectInput(
    context: Context,
    file: File,
    rotation: Int = Int.MIN_VALUE,
    looping: Boolean = true,
    width: Float = ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.width,
    height: Float = ImageProcessorBridge.DEFAULT_PREVIEW_SIZE.height,
    options: Set<ImageProcessor.Input.Option> = emptySet()
): Closeable {
    // The returned handle wraps the VideoFileInput, and closing it disconnects the input. The
    // ConnectionName labels this connection by its call site.
    return ConnectionHandle(
        VideoFileInput(this, context, file, rotation, looping, width, height, options),
        ConnectionName("ImageProcessor#connectInput")
    )
}

/**
 * Connects the given [textureView] as an output to this [ImageProcessor].
 */
@Throws(IOException::class)
@JvmOverloads
fun <P : ImageProcessor> P.connectOutput(
    textureView: TextureView,
    outputOptions: Set<ImageProcessor.Output.Option> = Collections.emptySet()
): Closeable = ConnectionHandle(
    TextureViewOutput(this, textureView, outputOptions),
    ConnectionName("ImageProcessor#connectOutput")
)

/**
 * Renders this [ImageProcessor] into a bitmap of the given [width] and [height], with the optionally given [id] and
 * [purpose]. Returns `null` should [width] or [height] not be greater than 0.
 */
@Suppress("ReturnCount")
@JvmOverloads
fun <P : ImageProcessor> P.toBitmap(
    width: Int,
    height: Int,
    id: Int = Int.MIN_VALUE,
    purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.SNAPSHOT
): Bitmap? {
    // Size is checked before the bridge is called, so a non-positive size never reaches
    // ImageProcessorBridge.toBitmap. Zero is rejected as well as negatives.
    if (width <= 0) {
        Logger2.e("Expected width to be greater than 0 but got: $width")
        return null
    }
    // Reached only when width is valid, so a call with both sizes non-positive logs only the width
    // message.
    if (height <= 0) {
        Logger2.e("Expected height to be greater than 0 but got: $height")
        return null
    }
    return ImageProcessorBridge.toBitmap(this, width, height, id, purpose)
}

/**
 * Processes the given [image] through [connectedInput] of this [ImageProcessor], waiting up to [timeout] in
 * [timeoutUnit] for the resulting bitmap.
 */
@JvmOverloads
fun <P : ImageProcessor> P.processImage(
    connectedInput: ImageProcessor.Input,
    image: Image,
    index: Int = 0,
    timeout: Long = 10L,
    timeoutUnit: TimeUnit = TimeUnit.SECONDS,
    flipped: Boolean = false,
    mirrored: Boolean = false,
    recycle: Boolean = true
): Bitmap? = ImageProcessorBridge.processImage(
    this,
    connectedInput,
    image,
    index,
    timeout,
    timeoutUnit,
    flipped,
    mirrored,
    recycle
)

/**
 * Processes the given [bitmap] through [connectedInput] of this [ImageProcessor], waiting up to [timeout] in
 * [timeoutUnit] for the resulting bitmap.
 */
@JvmOverloads
fun <P : ImageProcessor> P.processBitmap(
    connectedInput: ImageProcessor.Input,
    bitmap: Bitmap,
    index: Int = 0,
    timeout: Long = 10L,
    timeoutUnit: TimeUnit = TimeUnit.SECONDS,
    flipped: Boolean = false,
    mirrored: Boolean = false,
    recycle: Boolean = true
): Bitmap? = ImageProcessorBridge.processBitmap(
    this,
    connectedInput,
    bitmap,
    index,
    timeout,
    timeoutUnit,
    flipped,
    mirrored,
    recycle
)
