package com.belrorix.camerakit.internal

import android.graphics.Canvas
import android.view.Choreographer
import android.view.Surface
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.Source
import java.io.Closeable
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A source of frames drawn on a canvas of [width] x [height]: on each Choreographer frame (or
 * once when not [loop]ing) [draw] paints the surface of a texture that each attached processor
 * takes as its input, turned by [rotationDegrees], with the given fields of view (degrees).
 */
internal class CanvasImageProcessorSource(
    private val width: Int,
    private val height: Int,
    private val draw: Canvas.() -> Unit,
    private val choreographer: Choreographer,
    private val rotationDegrees: Int,
    private val loop: Boolean,
    private val horizontalFieldOfView: Float,
    private val verticalFieldOfView: Float,
    private val options: Set<ImageProcessor.Input.Option>
) : Source<ImageProcessor> {

    override fun attach(processor: ImageProcessor): Closeable {
        val texture = ImageProcessorBridge.createSurfaceTexture(width, height)
        val surface = Surface(texture)
        val input = SurfaceTextureInput(
            texture, width, height, rotationDegrees, false,
            Callable { horizontalFieldOfView }, Callable { verticalFieldOfView }
        )
        val connection = processor.connectInput(input, options)
        val closed = AtomicBoolean()
        val frameCallback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                if (closed.get()) return
                val canvas = surface.lockCanvas(null)
                try {
                    canvas.draw()
                } finally {
                    surface.unlockCanvasAndPost(canvas)
                }
                if (loop) choreographer.postFrameCallback(this)
            }
        }
        choreographer.postFrameCallback(frameCallback)
        return Closeable {
            if (closed.compareAndSet(false, true)) {
                choreographer.removeFrameCallback(frameCallback)
                connection.close()
                surface.release()
                texture.release()
            }
        }
    }
}
