/*
 * Renderer factory keyed on whether a format carries DRM init data. Such formats report supported
 * type 1 and get a session wrapper holding a session exception, while all other formats report 0
 * and get no renderer.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;

import android.os.Looper;

public final class DrmSessionManagerProvider2 implements LensRenderer {

    @Override
    public final DrmSessionWrapper createRenderer(Looper looper, ListenerRegistration2 eventDispatcher,
                                                  Format format) {
        {
            if (format.drmInitData == null) {
                return null;
            }
            return new DrmSessionWrapper(new DrmSession.DrmSessionException(new ProcessingException(), 6001));
        }
    }

    @Override
    public final int getSupportedType(Format format) {
        return format.drmInitData != null ? 1 : 0;
    }
}
