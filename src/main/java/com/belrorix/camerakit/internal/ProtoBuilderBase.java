package com.belrorix.camerakit.internal;

/**
 * Adds no members of its own and relies entirely on GeneratedMessageLite.
 */
public abstract class ProtoBuilderBase extends GeneratedMessageLite {
}
