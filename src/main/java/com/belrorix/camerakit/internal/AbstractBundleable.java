package com.belrorix.camerakit.internal;

/**
 * A rating ({@link ib4}) under the name PresetBundle gives it.
 */
public abstract class AbstractBundleable extends ib4 {
}
