package com.belrorix.camerakit.internal;

/**
 * A value a hub's case hands to its function. The first commit names the type but calls no member
 * of it.
 */
public interface g74 {
}
