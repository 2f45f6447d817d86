package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ComposableLambdaBase;
import unnamed.Thunk;

public final class EmptyResultFunction extends ComposableLambdaBase implements Thunk {
    public final ResourceOwner owner;

    public EmptyResultFunction(ResourceOwner owner) {
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Throws NullPointerException when owner is null; otherwise it always returns null.
        owner.getClass();
        return null;
    }
}
