// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// an interaction a lens reports for analytics; the stand-in runs no lens scripts, so none is made.
package com.dalmenix.sdk.domain;

public final class CustomEventData {
    private final String lensId;
    private final int sequence;
    private final String interactionName;
    private final String interactionValue;
    private final int count;
    private final boolean frontFacedCamera;

    private CustomEventData(String lensId, int sequence, String interactionName, String interactionValue, int count, boolean frontFacedCamera) {
        this.lensId = lensId;
        this.sequence = sequence;
        this.interactionName = interactionName;
        this.interactionValue = interactionValue;
        this.count = count;
        this.frontFacedCamera = frontFacedCamera;
    }

    public String getLensId() {
        return lensId;
    }

    public int getSequence() {
        return sequence;
    }

    public String getInteractionName() {
        return interactionName;
    }

    public String getInteractionValue() {
        return interactionValue;
    }

    public int getCount() {
        return count;
    }

    public boolean isFrontFacedCamera() {
        return frontFacedCamera;
    }
}
