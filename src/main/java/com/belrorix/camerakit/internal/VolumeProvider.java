package com.belrorix.camerakit.internal;

public final class VolumeProvider implements VolumeProvider2 {
    public static final VolumeProvider INSTANCE = new VolumeProvider();

    @Override
    public final LensSessionContract getVolume() {
        DefaultVolume volume = DefaultVolume.INSTANCE;
        return new VolumeValue(volume);
    }
}
