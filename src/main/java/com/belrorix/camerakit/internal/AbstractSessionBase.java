package com.belrorix.camerakit.internal;

/**
 * Adds no members; all behavior comes from the GeneratedMessageLite superclass.
 */
public abstract class AbstractSessionBase extends GeneratedMessageLite {
}
