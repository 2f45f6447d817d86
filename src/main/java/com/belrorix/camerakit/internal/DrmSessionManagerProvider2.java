package com.belrorix.camerakit.internal;

import android.os.Looper;

public final class DrmSessionManagerProvider2 implements LensRenderer {

    @Override
    public final DrmSessionWrapper createRenderer(Looper looper, ListenerRegistration2 eventDispatcher,
                                                  FirstValue format) {
        {
            if (format.drmInitData == null) {
                return null;
            }
            return new DrmSessionWrapper(new DrmSessionError(new ProcessingException(), 6001));
        }
    }

    @Override
    public final int getSupportedType(FirstValue format) {
        return format.drmInitData != null ? 1 : 0;
    }
}
