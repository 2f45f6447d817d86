/*
 * Holds a lens id, right and left lens lists, and a camera facing that the constructor always sets
 * to FRONT, all in final fields. equals compares the id and both lists with en2.a and the facing
 * by identity. hashCode folds the same four fields together, and toString prints them in a
 * Default(...) form.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class DefaultLensState extends LensesState {
    public final CameraPosition cameraFacing;

    public final LensId lensId;

    public final List rightLenses;

    public final List leftLenses;

    public DefaultLensState(LensId lensId, List rightLenses, List leftLenses) {
        // Facing is fixed to FRONT because no constructor parameter sets it, so instances never
        // differ on this field.
        CameraPosition cameraPosition = CameraPosition.FRONT;
        en2.d(lensId, "lensId");
        en2.d(cameraPosition, "cameraFacing");
        this.lensId = lensId;
        this.rightLenses = rightLenses;
        this.leftLenses = leftLenses;
        this.cameraFacing = cameraPosition;
    }

    @Override
    public final List getLeftLenses() {
        return this.leftLenses;
    }

    @Override
    public final List getRightLenses() {
        return this.rightLenses;
    }

    @Override
    public final LensId getLensId() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLensState)) {
            return false;
        }
        DefaultLensState defaultLensState = (DefaultLensState) obj;
        if (!en2.a(this.lensId, defaultLensState.lensId) || !en2.a(this.rightLenses, defaultLensState.rightLenses) || !en2.a(this.leftLenses, defaultLensState.leftLenses) || this.cameraFacing != defaultLensState.cameraFacing) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from lensId.id's hash times 31, folds in rightLenses and then leftLenses with
        // HashCodes.combine and multiplier 31, and finally adds cameraFacing's hash.
        return this.cameraFacing.hashCode() + HashCodes.combine(this.leftLenses, HashCodes.combine(this.rightLenses, this.lensId.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Default(lensId=" + this.lensId + ", rightLenses=" + this.rightLenses + ", leftLenses=" + this.leftLenses + ", cameraFacing=" + this.cameraFacing + ')';
    }
}
