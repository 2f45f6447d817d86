/*
 * Abstract base that adds no members to ExtensionBase.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseExtensionHolder extends ExtensionBase {}
