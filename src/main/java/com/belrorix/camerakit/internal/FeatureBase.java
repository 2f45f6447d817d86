package com.belrorix.camerakit.internal;

/** Common base type of its subclasses; it adds no members of its own. */
public abstract class FeatureBase {
}
