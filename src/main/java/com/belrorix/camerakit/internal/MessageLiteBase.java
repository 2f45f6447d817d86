package com.belrorix.camerakit.internal;

/**
 * Adds no members to GeneratedMessageLite.
 */
public abstract class MessageLiteBase extends GeneratedMessageLite {
}
