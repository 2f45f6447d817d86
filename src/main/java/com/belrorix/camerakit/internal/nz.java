package com.belrorix.camerakit.internal;

/**
 * A function a hub's case hands on. The first commit names the type but calls no member of it.
 */
public interface nz {
}
