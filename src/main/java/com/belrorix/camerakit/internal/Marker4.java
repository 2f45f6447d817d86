/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.belrorix.camerakit.internal;

public interface Marker4 { }
