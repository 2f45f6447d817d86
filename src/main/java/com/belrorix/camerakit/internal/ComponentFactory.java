package com.belrorix.camerakit.internal;

/**
 * Marks a factory of lens core components; it adds no members.
 */
public interface ComponentFactory {
}
