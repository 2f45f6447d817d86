package com.belrorix.camerakit.internal;

/**
 * Adds no members; subclasses inherit everything from d82 directly.
 */
public abstract class AbstractCodec extends GeneratedMessageLite {
}
