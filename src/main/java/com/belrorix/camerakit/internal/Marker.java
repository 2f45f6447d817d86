/*
 * Declares no members; implementing it only adds this type.
 */
package com.belrorix.camerakit.internal;

public interface Marker {}
