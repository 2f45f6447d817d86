// Media3's BasePreloadManager steps that DispatchRunnable kinds 0 and 1 call (i, j: a preload
// result for a media item or a media source, with its status and error). Media3 1.8's
// BasePreloadManager has no such steps (its results go through onPreloadCompleted/onPreloadError
// on its own handler), so they fail plainly if they are ever reached.
package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

public final class PreloadManagerCallbacks {
    private PreloadManagerCallbacks() {
    }

    public static void i(BasePreloadManager manager, MediaItem mediaItem, DefaultPreloadManager.PreloadStatus status, PreloadException error) {
        throw new UnsupportedOperationException("BasePreloadManager.i: not a step of media3 1.8's preload manager");
    }

    public static void j(BasePreloadManager manager, MediaSource mediaSource, DefaultPreloadManager.PreloadStatus status, PreloadException error) {
        throw new UnsupportedOperationException("BasePreloadManager.j: not a step of media3 1.8's preload manager");
    }
}
