/*
 * Runnable that calls one of two static BasePreloadManager methods with the stored manager, media
 * source and callback: a when mode is 0, and h for any other mode.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

public final class PreloadTask implements Runnable {
    public final PreloadCallback callback;
    public final MediaSource mediaSource;
    public final BasePreloadManager manager;
    public final int mode;

    public PreloadTask(BasePreloadManager manager, MediaSource mediaSource, PreloadCallback callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.mediaSource = mediaSource;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            BasePreloadManager.a(this.manager, this.mediaSource, this.callback);
            return;
        }
        BasePreloadManager.h(this.manager, this.mediaSource, this.callback);
    }
}
