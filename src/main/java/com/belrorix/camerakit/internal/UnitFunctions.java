/*
 * Small helpers: applyToObject subscribes a session contract with the given callback and two fixed
 * handlers, while the other two return Unit.INSTANCE, with ignoreUnit still rejecting null.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import unnamed.n16;
import unnamed.qw5;

public abstract class UnitFunctions {

    public static ReactiveSource applyToObject(LensSessionContract sessionContract, Object unitFunction) {
        return (ReactiveSource) sessionContract.subscribe(
                unitFunction,
                new n16(1),
                new qw5(23)
        );
    }

    public static Unit unitValue() {
        return Unit.INSTANCE;
    }

    public static Unit ignoreUnit(Object it) {
        Preconditions.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

}
