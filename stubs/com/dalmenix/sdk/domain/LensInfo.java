// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the lens a lifecycle event is about.
package com.dalmenix.sdk.domain;

public final class LensInfo {
    private final String lensId;

    public LensInfo(String lensId) {
        this.lensId = lensId;
    }

    public String getLensId() {
        return lensId;
    }

    @Override
    public String toString() {
        return "LensInfo{lensId=" + lensId + "}";
    }
}
