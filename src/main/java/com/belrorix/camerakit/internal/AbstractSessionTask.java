package com.belrorix.camerakit.internal;

/**
 * Abstract type with no members of its own beyond what GeneratedMessageLite provides.
 */
public abstract class AbstractSessionTask extends GeneratedMessageLite {
}
