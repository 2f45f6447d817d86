package com.belrorix.camerakit.internal;

/**
 * Abstract GeneratedMessageLite subtype that adds no members of its own.
 */
public abstract class od extends GeneratedMessageLite {

}
