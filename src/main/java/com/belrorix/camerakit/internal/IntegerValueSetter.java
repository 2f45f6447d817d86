package com.belrorix.camerakit.internal;

public final class IntegerValueSetter implements ResultConsumer {
    public final ValueRef target;

    public IntegerValueSetter(ValueRef valueRef) {
        this.target = valueRef;
    }

    @Override
    public final void accept(Object o) {
        int intValue = ((Number) o).intValue();
        ValueRef target = this.target;
        Integer num = intValue;
        target.element = num;
    }
}
