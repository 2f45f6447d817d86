/*
 * Declares an interface with no members; implementing it adds no behaviour.
 */
package com.belrorix.camerakit.internal;

public interface MarkerInterface { }
