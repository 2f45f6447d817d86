package com.belrorix.camerakit.internal;

/**
 * Declares no members and only gives a shared supertype under MessageBase.
 */
public abstract class LensEventBase extends MessageBase {
}
