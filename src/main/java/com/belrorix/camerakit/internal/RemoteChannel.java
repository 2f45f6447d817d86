package com.belrorix.camerakit.internal;

/**
 * A channel to the camera kit's remote services that the session owns: it can be shut down (the
 * session does so when it closes, see SessionModule.bindDisposable).
 */
public abstract class RemoteChannel extends Descriptor {
    /** Starts an orderly shutdown: calls already started finish, new ones are refused. */
    public abstract RemoteChannel shutdown();
}
