package com.belrorix.camerakit.internal;

/**
 * Declares no members; subclasses inherit everything from d82.
 */
public abstract class AbstractMessageV2 extends GeneratedMessageLite {
}
