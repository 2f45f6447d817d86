package com.belrorix.camerakit.internal;

/**
 * Adds no members; it only gives d82 subclasses a distinct abstract type.
 */
public abstract class BaseEventC extends GeneratedMessageLite {
}
