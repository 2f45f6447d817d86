/*
 * Holds a DRM session exception and answers session queries with fixed values: the nil scheme
 * UUID, state 1 and never open. Registration, unregistration and replace do nothing.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.C;
import androidx.media3.exoplayer.drm.DrmSession;

import java.util.UUID;

public final class DrmSessionWrapper {

    /**
     * Only this field carries data; every other member ignores it.
     */
    public final DrmSession.DrmSessionException wrapped;

    public DrmSessionWrapper(DrmSession.DrmSessionException wrapped) {
        this.wrapped = wrapped;
    }

    public final DrmSession.DrmSessionException getWrapped() {
        return this.wrapped;
    }

    public final UUID getSchemeUuid() {
        return C.UUID_NIL;
    }

    public final void register(ListenerRegistration2 listener) {
    }

    public final void unregister(ListenerRegistration2 listener) {
    }

    public static void replace(DrmSessionWrapper previous, DrmSessionWrapper next) {
    }

    public final int getState() {
        return 1;
    }

    public final boolean isOpen() {
        return false;
    }
}
