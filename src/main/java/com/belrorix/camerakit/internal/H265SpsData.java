/*
 * A holder of values read from an H.265 sequence parameter set, kept in final fields that are set
 * once in the constructor.
 */
package com.belrorix.camerakit.internal;

/** What an H.265 sequence parameter set tells: profile tier and level, size and pixel shape. */
public final class H265SpsData {
    public final int generalProfileSpace;
    public final boolean generalTierFlag;
    public final int generalProfileIdc;
    public final int generalProfileCompatibilityFlags;
    /**
     * The constructor stores the caller's array itself, so later changes to that array show
     * through here.
     */
    public final int[] constraintBytes;
    public final int generalLevelIdc;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    /**
     * Arguments are kept as given, with no range or null checks, so a null constraintBytes is
     * stored too.
     */
    public H265SpsData(int generalProfileSpace, boolean generalTierFlag, int generalProfileIdc,
            int generalProfileCompatibilityFlags, int[] constraintBytes, int generalLevelIdc, int width,
            int height, float pixelWidthHeightRatio) {
        this.generalProfileSpace = generalProfileSpace;
        this.generalTierFlag = generalTierFlag;
        this.generalProfileIdc = generalProfileIdc;
        this.generalProfileCompatibilityFlags = generalProfileCompatibilityFlags;
        this.constraintBytes = constraintBytes;
        this.generalLevelIdc = generalLevelIdc;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
