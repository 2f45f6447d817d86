package com.belrorix.camerakit.internal;

/**
 * The lens core's request that the session be attached to its host source; the attachment lasts
 * while the stream LensAttachMapper gives for it is subscribed.
 */
public final class AttachSessionRequest implements LensRequest {
    public final String lensId;

    public AttachSessionRequest(String lensId) {
        this.lensId = lensId;
    }

    @Override
    public LensId lensId() {
        return new LensId(lensId);
    }

    @Override
    public String toString() {
        return "AttachSessionRequest(lensId=" + lensId + ")";
    }
}
