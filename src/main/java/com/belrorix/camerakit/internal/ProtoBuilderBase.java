package com.belrorix.camerakit.internal;

/**
 * Adds no members of its own and relies entirely on d82.
 */
public abstract class ProtoBuilderBase extends GeneratedMessageLite {
}
