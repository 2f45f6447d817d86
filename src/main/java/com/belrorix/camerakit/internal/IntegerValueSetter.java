/*
 * Writes the int value of an incoming Number into a shared Kotlin ObjectRef, boxed as an Integer.
 * A Double of 3.7 is stored as 3.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Ref;

public final class IntegerValueSetter implements ResultConsumer {
    public final Ref.ObjectRef target;

    public IntegerValueSetter(Ref.ObjectRef valueRef) {
        this.target = valueRef;
    }

    @Override
    public final void accept(Object o) {
        int intValue = ((Number) o).intValue();
        Ref.ObjectRef target = this.target;
        Integer num = intValue;
        target.element = num;
    }
}
