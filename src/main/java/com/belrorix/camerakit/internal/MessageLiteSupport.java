package com.belrorix.camerakit.internal;

/**
 * Adds no members; subclasses get everything from d82.
 */
public abstract class MessageLiteSupport extends GeneratedMessageLite {
}
