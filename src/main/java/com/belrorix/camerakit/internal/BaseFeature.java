package com.belrorix.camerakit.internal;

/** The base of the component features (each lens feature is one). */
public interface BaseFeature {
}
