package com.belrorix.camerakit.internal;

/**
 * Adds no members to d82; subclasses inherit its contract unchanged.
 */
public abstract class AbstractDispatcherThree extends GeneratedMessageLite {
}
