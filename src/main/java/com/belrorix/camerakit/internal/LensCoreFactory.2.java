package com.belrorix.camerakit.internal;

/**
 * Adds no members to ComponentFactory.
 */
public interface LensCoreFactory extends ComponentFactory {}
