package com.belrorix.camerakit.internal;

/**
 * Declares no members; everything it offers is inherited from d82.
 */
public abstract class AbstractEventBase extends GeneratedMessageLite {
}
