package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * A video file played into a SurfaceTexture that the processor takes as its input. The rotation
 * is the file's own when Integer.MIN_VALUE is given; the fields of view are in degrees.
 */
public final class VideoFileInput implements Closeable {
    private final MediaPlayer player;
    private final Surface surface;
    private final SurfaceTexture texture;
    private final Closeable connection;

    public VideoFileInput(ImageProcessor processor, Context context, File file, int rotation, boolean looping,
            float horizontalFieldOfView, float verticalFieldOfView, Set<? extends ImageProcessor.Input.Option> options) {
        int width;
        int height;
        int fileRotation;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            fileRotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // the metadata has been read
            }
        }
        this.texture = ImageProcessorBridge.createSurfaceTexture(width, height);
        this.surface = new Surface(texture);
        SurfaceTextureInput input = new SurfaceTextureInput(texture, width, height,
                rotation == Integer.MIN_VALUE ? fileRotation : rotation, false,
                () -> horizontalFieldOfView, () -> verticalFieldOfView);
        this.connection = processor.connectInput(input, options);
        this.player = MediaPlayer.create(context, Uri.fromFile(file));
        if (player != null) {
            player.setSurface(surface);
            player.setLooping(looping);
            player.start();
        }
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Stops the playback, disconnects the input and frees the texture. */
    @Override
    public void close() throws IOException {
        if (player != null) {
            player.stop();
            player.release();
        }
        connection.close();
        surface.release();
        texture.release();
    }
}
