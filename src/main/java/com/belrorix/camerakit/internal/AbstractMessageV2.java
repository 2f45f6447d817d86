package com.belrorix.camerakit.internal;

/**
 * Declares no members; subclasses inherit everything from GeneratedMessageLite.
 */
public abstract class AbstractMessageV2 extends GeneratedMessageLite {
}
