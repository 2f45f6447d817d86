/*
 * Screen region for a top bar given by an enabled flag and two y bounds. equals, hashCode and
 * toString also fold in the fixed x values, yet two states can differ only in isEnabled,
 * bottomLeftY and topRightY.
 */
package com.belrorix.camerakit.internal;

import unnamed.StringBuilderHelper;

// The bar always spans x from -1.0 to 1.0; only its y bounds vary.
public final class TopBarState extends ScreenRegion {
    public final boolean isEnabled;
    public final float bottomLeftY;
    public final float topRightY;

    public TopBarState(boolean isEnabled, float bottomLeftY, float topRightY) {
        this.isEnabled = isEnabled;
        this.bottomLeftY = bottomLeftY;
        this.topRightY = topRightY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TopBarState)) {
            return false;
        } else {
            TopBarState state = (TopBarState) other;
            if (this.isEnabled != state.isEnabled) {
                return false;
            } else if (Float.compare(-1.0F, -1.0F) != 0) {
                return false;
            } else if (Float.compare(this.bottomLeftY, state.bottomLeftY) != 0) {
                return false;
            } else if (Float.compare(1.0F, 1.0F) != 0) {
                return false;
            } else {
                return Float.compare(this.topRightY, state.topRightY) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds in order isEnabled, -1.0, bottomLeftY and 1.0 with multiplier 31, then adds
        // topRightY's hash.
        int result = FloatHashing.combine(FloatHashing.combine(FloatHashing.combine(
                Boolean.hashCode(this.isEnabled) * 31, -1.0F, 31), this.bottomLeftY, 31), 1.0F, 31);
        return Float.hashCode(this.topRightY) + result;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendFloatAndClose(new StringBuilder("TopBar(isEnabled=")
                .append(this.isEnabled)
                .append(", bottomLeftX=-1.0, bottomLeftY=")
                .append(this.bottomLeftY)
                .append(", topRightX=1.0, topRightY="), this.topRightY, ')');
    }
}
