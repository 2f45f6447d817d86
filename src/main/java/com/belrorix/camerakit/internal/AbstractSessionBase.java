package com.belrorix.camerakit.internal;

/**
 * Adds no members; all behavior comes from the d82 superclass.
 */
public abstract class AbstractSessionBase extends GeneratedMessageLite {
}
