/*
 * Plays a video file into a SurfaceTexture that is connected as an input to the given
 * ImageProcessor, so its frames flow through the processor. The constructor reads the video's
 * size, and on request its rotation, with MediaMetadataRetriever. It then creates the texture and
 * surface, connects the input, and builds a player that renders into the surface and starts
 * preparing. close releases these in an order that frees the texture last.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;

import unnamed.ErrorLogger;
import unnamed.FloatProvider;
import unnamed.MediaSdkAdapter;

public final class VideoFrameRenderer implements Closeable {
    public int rotation;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;
    public final Closeable frameSource;
    public final TrackHandle renderer;

    /**
     * Passing Integer.MIN_VALUE as the rotation asks for it to be read from the file; any other
     * value is kept as given.
     */
    public VideoFrameRenderer(ImageProcessor imageProcessor, Context context, File file, int i, boolean z, float f, float f2, Set set) throws IOException {
        Preconditions.checkNotNull(imageProcessor, "imageProcessor");
        this.rotation = i;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        int intValue;
        int intValue2;
        try {
            mediaMetadataRetriever.setDataSource(context, Uri.fromFile(file));
            if (this.rotation == Integer.MIN_VALUE) {
                String extractMetadata = mediaMetadataRetriever.extractMetadata(24);
                // A missing or non-numeric rotation falls back to 0, while a missing width or
                // height throws IllegalStateException.
                int parseInt = 0;
                if (extractMetadata != null) {
                    Integer c = StringHelpers.toIntOrNull(extractMetadata);
                    if (c != null) {
                        parseInt = c;
                    }
                }
                this.rotation = parseInt;
            }
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
            Integer c2;
            if (extractMetadata2 == null || (c2 = StringHelpers.toIntOrNull(extractMetadata2)) == null) {
                throw new IllegalStateException("Unable to extract video width");
            }
            intValue = c2.intValue();
            String extractMetadata3 = mediaMetadataRetriever.extractMetadata(19);
            Integer c3;
            if (extractMetadata3 == null || (c3 = StringHelpers.toIntOrNull(extractMetadata3)) == null) {
                throw new IllegalStateException("Unable to extract video height");
            }
            intValue2 = c3.intValue();
        } catch (Throwable th) {
            mediaMetadataRetriever.release();
            throw th;
        }
        mediaMetadataRetriever.release();
        // A zero or negative width or height stops construction before any surface is created.
        if (intValue <= 0) {
            ErrorLogger.fail("Video width must be greater than 0");
            throw null;
        }
        if (intValue2 <= 0) {
            ErrorLogger.fail("Video height must be greater than 0");
            throw null;
        }
        this.surfaceTexture = ImageProcessorBridge.createSurfaceTexture(intValue, intValue2);
        this.surface = new Surface(this.surfaceTexture);
        // The input receives height before width and the rotation plus 90, so a file reporting 90
        // is passed as 180; f and f2 go in FloatProvider wrappers and set is forwarded unchanged.
        this.frameSource = imageProcessor.connectInput(new SurfaceTextureInput(this.surfaceTexture, intValue2, intValue, this.rotation + 90, z, new FloatProvider(f, 2), new FloatProvider(f2, 3)), set);
        ContextDataSourceFactory dataSourceFactory = new ContextDataSourceFactory(context);
        MediaSourceHandle createMediaSource = new MediaSourceFactoryImpl(dataSourceFactory, PlayerFactories.createClock()).createMediaSource(Uri.fromFile(file));
        CameraKitBuilder cameraKitBuilder = new CameraKitBuilder(context, PlayerFactories.createRendererFactory(context, false));
        // The builder can be turned into a player only once; the built flag is set before the
        // TrackHandle is made from it.
        if (cameraKitBuilder.built) {
            MediaSdkAdapter.throwAlreadyBuilt();
            throw null;
        }
        cameraKitBuilder.built = true;
        TrackHandle trackHandle = new TrackHandle(cameraKitBuilder);
        trackHandle.verifyThread();
        trackHandle.controller.setMode(2);
        trackHandle.setPlayWhenReady(true);
        trackHandle.verifyThread();
        trackHandle.setSurface(this.surface);
        trackHandle.setSurfaceSize(-1, -1);
        trackHandle.prepare(createMediaSource, false);
        this.renderer = trackHandle;
    }

    public static final Float boxFirst(float f) {
        return f;
    }

    public static final Float boxSecond(float f) {
        return f;
    }

    /**
     * The processor input closes first, then the player and the surface, and finally the texture
     * they all depend on.
     */
    @Override
    public final void close() throws IOException {
        this.frameSource.close();
        this.renderer.release();
        this.surface.release();
        this.surfaceTexture.release();
    }
}
