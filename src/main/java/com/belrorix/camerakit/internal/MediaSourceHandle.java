package com.belrorix.camerakit.internal;

import android.content.Context;

/** A media item a player can prepare: it gives the player's own media source for it. */
public interface MediaSourceHandle {
    androidx.media3.exoplayer.source.MediaSource toPlayerSource(Context context);
}
