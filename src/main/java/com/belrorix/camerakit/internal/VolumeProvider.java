/*
 * Stateless singleton whose getVolume returns a new VolumeValue wrapping Unit.INSTANCE on each
 * call.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class VolumeProvider implements VolumeProvider2 {
    public static final VolumeProvider INSTANCE = new VolumeProvider();

    @Override
    public final LensSessionContract getVolume() {
        Unit volume = Unit.INSTANCE;
        return new VolumeValue(volume);
    }
}
