package com.belrorix.camerakit.internal;

import android.view.Surface;

/**
 * Maps a display rotation in degrees (0, 90, 180 or 270) to the {@link Surface} rotation constant
 * that {@link android.view.Display#getRotation()} gives for it; other values map to ROTATION_0.
 */
public enum RotationDegreesMapper implements ValueMapper {
    INSTANCE;

    @Override
    public Object apply(Object value) {
        int degrees = ((Number) value).intValue();
        switch (((degrees % 360) + 360) % 360) {
            case 90:
                return Surface.ROTATION_90;
            case 180:
                return Surface.ROTATION_180;
            case 270:
                return Surface.ROTATION_270;
            default:
                return Surface.ROTATION_0;
        }
    }
}
