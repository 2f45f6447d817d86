package com.belrorix.camerakit.internal;

/**
 * Abstract type with no members; all behaviour comes from d82.
 */
public abstract class AbstractTaskBase extends GeneratedMessageLite {
}
