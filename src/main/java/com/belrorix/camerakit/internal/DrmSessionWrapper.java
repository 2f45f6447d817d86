package com.belrorix.camerakit.internal;

import java.util.UUID;

public final class DrmSessionWrapper {

    public final DrmSessionValue wrapped;

    public DrmSessionWrapper(DrmSessionValue wrapped) {
        this.wrapped = wrapped;
    }

    public final DrmSessionValue getWrapped() {
        return this.wrapped;
    }

    public final UUID getSchemeUuid() {
        return CommonIds.DEFAULT_UUID;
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
