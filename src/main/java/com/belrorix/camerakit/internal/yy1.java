package com.belrorix.camerakit.internal;

/** A flowable stream, as the hubs and stream helpers name it. */
public abstract class yy1 {
}
