package com.belrorix.camerakit.internal;

/**
 * Adds no members to d82.
 */
public abstract class MessageLiteBase extends GeneratedMessageLite {
}
