package com.belrorix.camerakit.internal;

/**
 * Adds no members to GeneratedMessageLite; subclasses inherit its contract unchanged.
 */
public abstract class AbstractDispatcherThree extends GeneratedMessageLite {
}
