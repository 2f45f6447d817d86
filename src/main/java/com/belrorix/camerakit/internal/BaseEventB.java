package com.belrorix.camerakit.internal;

/**
 * Adds no members; it only gives GeneratedMessageLite subclasses a distinct abstract type.
 */
public abstract class BaseEventB extends GeneratedMessageLite {
}
