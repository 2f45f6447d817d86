/*
 * Immutable value for a button region: an enabled flag plus bottom-left and top-right corner
 * coordinates. Equality, hashing and text are all built from these five fields.
 */
package com.belrorix.camerakit.internal;

public final class RoundButtonState extends ScreenRegion {
    public final boolean isEnabled;
    public final float bottomLeftX;
    public final float bottomLeftY;
    public final float topRightX;
    public final float topRightY;

    public RoundButtonState(boolean isEnabled, float bottomLeftX, float bottomLeftY, float topRightX, float topRightY) {
        this.isEnabled = isEnabled;
        this.bottomLeftX = bottomLeftX;
        this.bottomLeftY = bottomLeftY;
        this.topRightX = topRightX;
        this.topRightY = topRightY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoundButtonState)) {
            return false;
        }
        RoundButtonState other = (RoundButtonState) o;
        if (isEnabled != other.isEnabled) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(bottomLeftX, other.bottomLeftX) != 0) {
            return false;
        }
        if (Float.compare(bottomLeftY, other.bottomLeftY) != 0) {
            return false;
        }
        if (Float.compare(topRightX, other.topRightX) != 0) {
            return false;
        }
        return Float.compare(topRightY, other.topRightY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds topRightY last,
        // unmixed. It uses the same five fields as equals, so equal states get equal hashes.
        int hash = HashCodes.mixFloat(HashCodes.mixFloat(HashCodes.mixFloat(Boolean.hashCode(this.isEnabled) * 31, bottomLeftX, 31), bottomLeftY, 31), topRightX, 31);
        return Float.hashCode(topRightY) + hash;
    }

    @Override
    public final String toString() {
        // The text starts with RoundButton rather than the class name, and appendFloatAndClose
        // appends topRightY and the closing parenthesis.
        return unnamed.StringBuilderHelper.appendFloatAndClose(new StringBuilder("RoundButton(isEnabled=").append(isEnabled).append(", bottomLeftX=").append(bottomLeftX)
                .append(", bottomLeftY=").append(bottomLeftY).append(", topRightX=").append(topRightX).append(", topRightY="), topRightY, ')');
    }
}
