package com.belrorix.camerakit.internal;

/**
 * A session error that the client cannot handle: the session's error consumer only logs it as a
 * warning instead of handing it on.
 */
public class IgnorableSessionError extends RuntimeException {
}
