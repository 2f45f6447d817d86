package com.belrorix.camerakit.internal;

/**
 * The business event of one camera capture: which camera, how long it took (seconds), what media
 * it made, the lens applied (null if none) and when (milliseconds).
 */
public final class CameraPayload {
    public final CameraFacing2 facing;
    public final double duration;
    public final MediaKind mediaKind;
    public final String lensId;
    public final long timestamp;

    public CameraPayload(CameraFacing2 facing, double duration, MediaKind mediaKind, String lensId, long timestamp) {
        Preconditions.checkNotNullParameter(facing, "facing");
        Preconditions.checkNotNullParameter(mediaKind, "mediaKind");
        this.facing = facing;
        this.duration = duration;
        this.mediaKind = mediaKind;
        this.lensId = lensId;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "Camera(facing=" + facing + ", duration=" + duration + ", mediaKind=" + mediaKind + ", lensId=" + lensId + ", timestamp=" + timestamp + ')';
    }
}
