package com.belrorix.camerakit.internal;

/**
 * Declares nothing beyond GeneratedMessageLite; only subclasses can be instantiated.
 */
public abstract class Subscription extends GeneratedMessageLite {}
