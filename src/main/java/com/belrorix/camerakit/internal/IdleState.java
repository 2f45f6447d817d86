/*
 * Idle lens state holding right and left lens lists and a camera facing that the constructor
 * always sets to FRONT, whatever the caller passes. The int argument is a bit mask: bit 1 replaces
 * the right list with EmptyLensValue.INSTANCE and bit 2 replaces the left list. equals, hashCode
 * and toString all cover the three fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

import unnamed.ErrorLogger2;

public final class IdleState extends LensesState {
    public final List rightLenses;
    public final List leftLenses;
    public final CameraPosition cameraFacing;

    public IdleState(List list, List list2, int i) {
        super();
        EmptyLensValue emptyLensValue = EmptyLensValue.INSTANCE;
        // For example, i = 3 replaces both lists, i = 2 keeps the first argument as rightLenses
        // and empties leftLenses, and i = 0 keeps both arguments.
        if ((i & 1) != 0) {
            list = emptyLensValue;
        }
        if ((i & 2) != 0) {
            list2 = emptyLensValue;
        }
        CameraPosition cameraPosition = CameraPosition.FRONT;
        RuntimeChecks.checkParameterNotNull(cameraPosition, "cameraFacing");
        this.rightLenses = list;
        this.leftLenses = list2;
        this.cameraFacing = cameraPosition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) obj;
        // Lists are compared by value through areEqual, so two idle states with equal list
        // contents and the same facing are equal.
        return RuntimeChecks.areEqual(this.rightLenses, idleState.rightLenses) && RuntimeChecks.areEqual(this.leftLenses, idleState.leftLenses) && this.cameraFacing == idleState.cameraFacing;
    }

    public final int hashCode() {
        return this.cameraFacing.hashCode() + HashCodes.combine(this.leftLenses, this.rightLenses.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Idle(rightLenses=" + this.rightLenses + ", leftLenses=" + this.leftLenses + ", cameraFacing=" + this.cameraFacing + ")";
    }

    @Override
    public final List getLeftLenses() {
        return this.leftLenses;
    }

    @Override
    public final List getRightLenses() {
        return this.rightLenses;
    }
}
