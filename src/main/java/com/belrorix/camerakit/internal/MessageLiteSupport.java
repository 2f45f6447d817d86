package com.belrorix.camerakit.internal;

/**
 * Adds no members; subclasses get everything from GeneratedMessageLite.
 */
public abstract class MessageLiteSupport extends GeneratedMessageLite {
}
