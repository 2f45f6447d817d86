/*
 * Connects a TextureView's surface texture to the image processor as a preview output and keeps
 * the returned Closeable in closeableRef. The constructor connects right away only when the
 * texture already exists, then installs a SurfaceOutputListener built with this instance. close
 * disconnects the output and detaches that listener.
 */
package com.belrorix.camerakit.internal

import android.view.TextureView
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.outputFrom
import java.io.Closeable
import java.util.concurrent.atomic.AtomicReference

/**
 * Connects the surface of a [TextureView] as a preview output of an [ImageProcessor].
 */
internal class TextureViewOutput(
    val imageProcessor: ImageProcessor,
    val textureView: TextureView,
    val outputs: Set<ImageProcessor.Output.Option>
) : Closeable {
    val purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW
    val closeableRef = AtomicReference<Closeable?>()

    init {
        // surfaceTexture is null until the view's texture is available, so in that case no output
        // is connected here.
        textureView.surfaceTexture?.let { texture ->
            if (closeableRef.get() == null) {
                val closeable = imageProcessor.connectOutput(
                    outputFrom(texture, purpose),
                    outputs
                )
                // Replaces any output connected in the meantime, closing it first.
                while (!closeableRef.compareAndSet(null, closeable)) {
                    if (closeableRef.get() != null) {
                        closeableRef.getAndSet(null)?.close()
                    }
                }
            }
        }
        textureView.surfaceTextureListener = SurfaceOutputListener(this)
    }

    override fun close() {
        // getAndSet(null) means a repeated close finds nothing and does not close the output
        // again.
        closeableRef.getAndSet(null)?.close()
        textureView.surfaceTextureListener = null
    }
}
