/*
 * Single-method contract that returns a LensSessionContract from getVolume.
 */
package com.belrorix.camerakit.internal;

public interface VolumeProvider2 {
    LensSessionContract getVolume();
}
