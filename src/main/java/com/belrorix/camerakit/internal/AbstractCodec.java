package com.belrorix.camerakit.internal;

/**
 * Adds no members; subclasses inherit everything from GeneratedMessageLite directly.
 */
public abstract class AbstractCodec extends GeneratedMessageLite {
}
