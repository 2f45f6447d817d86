/*
 * Interface declaring no methods, so implementing it adds no obligations.
 */
package com.belrorix.camerakit.internal;

public interface Marker2
{
}
