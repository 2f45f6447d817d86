/*
 * Zero-argument thunk that returns null when invoked, but first throws NullPointerException if its
 * owner is null.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class EmptyResultFunction extends Lambda implements Thunk {
    public final ResourceOwner owner;

    public EmptyResultFunction(ResourceOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.getClass();
        return null;
    }
}
