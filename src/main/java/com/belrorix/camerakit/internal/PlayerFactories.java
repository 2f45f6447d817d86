package com.belrorix.camerakit.internal;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;

import java.util.ArrayList;
import java.util.List;

/** The pieces a media player for a video input is made of. */
public final class PlayerFactories {
    private PlayerFactories() {
    }

    /** The default set of extractors a progressive source tries a file with. */
    public static StreamExtractorsFactory createClock() {
        return xt1::a;
    }

    /**
     * The default renderers of the context (media3's), leaving out the audio renderers unless
     * withAudio.
     */
    public static RendererFactory2 createRendererFactory(Context context, boolean withAudio) {
        DefaultRenderersFactory defaults = new DefaultRenderersFactory(context);
        return (handler, videoListener, audioListener, metadataOutput, textOutput) -> {
            Renderer[] renderers = defaults.createRenderers(handler, videoListener, audioListener, textOutput, metadataOutput);
            if (withAudio) {
                return renderers;
            }
            List kept = new ArrayList();
            for (Renderer renderer : renderers) {
                if (renderer.getTrackType() != C.TRACK_TYPE_AUDIO) {
                    kept.add(renderer);
                }
            }
            return (Renderer[]) kept.toArray(new Renderer[0]);
        };
    }
}
