/*
 * Abstract type that adds nothing to FeatureBase, so subclasses inherit it unchanged.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseFeature extends FeatureBase {}
