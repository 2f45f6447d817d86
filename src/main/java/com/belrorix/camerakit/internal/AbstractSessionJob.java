package com.belrorix.camerakit.internal;

/**
 * Abstract type that declares nothing; subclasses get everything from GeneratedMessageLite.
 */
public abstract class AbstractSessionJob extends GeneratedMessageLite {
}
