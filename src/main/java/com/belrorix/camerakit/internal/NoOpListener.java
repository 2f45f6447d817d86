/*
 * Implements Marker6 while declaring no fields or methods of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpListener implements Marker6 {
}
