package com.belrorix.camerakit.internal;

/**
 * Abstract type that declares nothing; subclasses get everything from d82.
 */
public abstract class AbstractSessionJob extends GeneratedMessageLite {
}
