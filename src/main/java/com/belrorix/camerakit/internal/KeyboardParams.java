/*
 * Value type for a keyboard screen region: an enabled flag plus bottom and top Y bounds, with the
 * X bounds fixed at -1.0 and 1.0.
 */
package com.belrorix.camerakit.internal;

import unnamed.ComposeHelper;

public final class KeyboardParams extends ScreenRegion {
    public final boolean isEnabled;
    public final float bottomLeftY;
    public final float topRightY;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardParams)) {
            return false;
        }
        KeyboardParams other = (KeyboardParams) obj;
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        // The X bounds are the same constants for every instance, so these comparisons always pass
        // and only isEnabled, bottomLeftY and topRightY decide equality.
        if (((double) Float.compare(-1.0f, -1.0f)) != 0) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.bottomLeftY, other.bottomLeftY) != 0) {
            return false;
        }
        if (Float.compare(1.0f, 1.0f) != 0) {
            return false;
        }
        return Float.compare(this.topRightY, other.topRightY) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isEnabled);
        // Starts from the flag's hash, passes -1.0, bottomLeftY and 1.0 in turn through
        // interpolateColor with 31 each time, then adds topRightY's hash.
        return Float.hashCode(this.topRightY) + ColorInterpolator.interpolateColor(ColorInterpolator.interpolateColor(ColorInterpolator.interpolateColor(hashCode * 31, -1.0f, 31), this.bottomLeftY, 31), 1.0f, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Keyboard(isEnabled=");
        builder.append(this.isEnabled);
        // The fixed X bounds are written as literal text, since they are not stored in fields.
        builder.append(", bottomLeftX=-1.0, bottomLeftY=");
        builder.append(this.bottomLeftY);
        builder.append(", topRightX=1.0, topRightY=");
        return ComposeHelper.appendClosing(builder, this.topRightY, ')');
    }

    public KeyboardParams(boolean isEnabled, float bottomLeftY, float topRightY) {
        this.isEnabled = isEnabled;
        this.bottomLeftY = bottomLeftY;
        this.topRightY = topRightY;
    }
}
