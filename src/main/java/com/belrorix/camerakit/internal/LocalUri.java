package com.belrorix.camerakit.internal;

/** A resource on this device, which needs no download. */
public abstract class LocalUri extends NonEmptyUri {
}
