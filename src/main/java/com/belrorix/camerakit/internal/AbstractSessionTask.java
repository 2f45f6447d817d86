package com.belrorix.camerakit.internal;

/**
 * Abstract type with no members of its own beyond what d82 provides.
 */
public abstract class AbstractSessionTask extends GeneratedMessageLite {
}
