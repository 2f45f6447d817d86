package com.belrorix.camerakit.internal;

/**
 * A stream ({@link er3}) under the name its users give it.
 */
public abstract class BaseObservable extends er3 {
}
