package com.belrorix.camerakit.internal;

/**
 * Abstract type with no members; all behaviour comes from GeneratedMessageLite.
 */
public abstract class AbstractTaskBase extends GeneratedMessageLite {
}
