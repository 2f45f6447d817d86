package com.belrorix.camerakit.internal;

/**
 * Declares nothing beyond d82; only subclasses can be instantiated.
 */
public abstract class Subscription extends GeneratedMessageLite {}
