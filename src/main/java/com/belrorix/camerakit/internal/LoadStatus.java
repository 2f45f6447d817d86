package com.belrorix.camerakit.internal;

/** Where a carousel item's lens content is in loading: loading, loaded, or neither (idle). */
public abstract class LoadStatus {
}
