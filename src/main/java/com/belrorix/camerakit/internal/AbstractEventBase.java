package com.belrorix.camerakit.internal;

/**
 * Declares no members; everything it offers is inherited from GeneratedMessageLite.
 */
public abstract class AbstractEventBase extends GeneratedMessageLite {
}
