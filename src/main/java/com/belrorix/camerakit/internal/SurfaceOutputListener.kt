package com.belrorix.camerakit.internal

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.belrorix.camerakit.outputFrom

/**
 * Implementation of an Android [TextureView.SurfaceTextureListener] that connects processed
 * frames to a [SurfaceTexture] once it becomes available and disconnects them when it is destroyed.
 */
internal class SurfaceOutputListener(val frameOutput: TextureViewOutput) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // Connects only when nothing is stored, so a repeated availability callback while
        // connected does nothing.
        if (frameOutput.closeableRef.get() == null) {
            val closeable = frameOutput.imageProcessor.connectOutput(
                outputFrom(surfaceTexture, frameOutput.purpose),
                frameOutput.outputs
            )
            // Keep trying to store the new connection, closing any connection stored in the meantime.
            while (!frameOutput.closeableRef.compareAndSet(null, closeable)) {
                // A connection stored by another caller is removed and closed, then the swap is
                // retried until this one is stored.
                if (frameOutput.closeableRef.get() != null) {
                   frameOutput.closeableRef.getAndSet(null)?.close()
                }
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // no-op
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        frameOutput.closeableRef.getAndSet(null)?.close()
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        // no-op
    }
}
