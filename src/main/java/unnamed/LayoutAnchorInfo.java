/*
 * Holds the anchor that a list layout starts from: a position, a pixel coordinate, and whether
 * layout runs from the end. The coordinate is derived from the attached OrientationHelper, either
 * from its padding bounds or from a child view's decorated edges. orientationHelper must therefore
 * be assigned before either assign method is called.
 */
package unnamed;

import android.view.View;

public final class LayoutAnchorInfo {
    public int coordinate;
    public OrientationHelper orientationHelper;
    public int position;
    public boolean layoutFromEnd;
    public boolean valid;

    public LayoutAnchorInfo() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        this.coordinate = this.layoutFromEnd
                ? this.orientationHelper.getEndAfterPadding()
                : this.orientationHelper.getStartAfterPadding();
    }

    public final void assignFromView(int position, View view) {
        OrientationHelper helper = this.orientationHelper;
        int totalSpaceChange;
        // totalSpaceChange is how much the helper's total space differs from layoutStart; a
        // layoutStart of Integer.MIN_VALUE counts as no change.
        if (Integer.MIN_VALUE == helper.layoutStart) {
            totalSpaceChange = 0;
        } else {
            totalSpaceChange = helper.getTotalSpace() - helper.layoutStart;
        }
        // When space did not shrink, the anchor sits on the view's decorated start. When laying
        // out from the end, it sits on the view's decorated end shifted by that same change.
        if (totalSpaceChange >= 0) {
            if (this.layoutFromEnd) {
                int decoratedEnd = this.orientationHelper.getDecoratedEnd(view);
                OrientationHelper current = this.orientationHelper;
                this.coordinate = (Integer.MIN_VALUE != current.layoutStart ? current.getTotalSpace() - current.layoutStart : 0) + decoratedEnd;
            } else {
                this.coordinate = this.orientationHelper.getDecoratedStart(view);
            }
            this.position = position;
            return;
        }
        this.position = position;
        if (this.layoutFromEnd) {
            int previousEndMargin = this.orientationHelper.getEndAfterPadding() - totalSpaceChange - this.orientationHelper.getDecoratedEnd(view);
            this.coordinate = this.orientationHelper.getEndAfterPadding() - previousEndMargin;
            // Mirror of the start case: a positive previous end margin lets the coordinate shift
            // forward, by at most that margin, when the view would overflow the start.
            if (previousEndMargin > 0) {
                int measurement = this.orientationHelper.getDecoratedMeasurement(view);
                int estimatedStart = this.coordinate - measurement;
                int startAfterPadding = this.orientationHelper.getStartAfterPadding();
                int startMargin = estimatedStart - (Math.min(this.orientationHelper.getDecoratedStart(view) - startAfterPadding, 0) + startAfterPadding);
                if (startMargin < 0) {
                    this.coordinate = Math.min(previousEndMargin, -startMargin) + this.coordinate;
                }
            }
        } else {
            int decoratedStart = this.orientationHelper.getDecoratedStart(view);
            int startMargin = decoratedStart - this.orientationHelper.getStartAfterPadding();
            this.coordinate = decoratedStart;
            // When space shrank, the start is pulled back only if the view would now overflow the
            // end. Example with start 0 and end 1000, change -50, and a view from 900 to 1100 of
            // size 200: the previous end margin is -50 and the end margin is -50, so the
            // coordinate moves from 900 to 900 - min(900, 50) = 850.
            if (startMargin > 0) {
                int estimatedEnd = this.orientationHelper.getDecoratedMeasurement(view) + decoratedStart;
                int previousEndMargin = this.orientationHelper.getEndAfterPadding() - totalSpaceChange - this.orientationHelper.getDecoratedEnd(view);
                int endMargin = this.orientationHelper.getEndAfterPadding() - Math.min(0, previousEndMargin) - estimatedEnd;
                if (endMargin < 0) {
                    this.coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    /**
     * Restores the sentinels that mean no anchor, position -1 and coordinate Integer.MIN_VALUE;
     * orientationHelper is left as it is.
     */
    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("AnchorInfo{mPosition=").append(this.position).append(", mCoordinate=").append(this.coordinate)
                .append(", mLayoutFromEnd=").append(this.layoutFromEnd).append(", mValid="), this.valid, '}');
    }
}
