package com.belrorix.camerakit.internal;

/** A configuration value's Java type, its value (the default until the store has one) and name. */
public final class ParamValue {
    public final Class type;
    public Object value;
    public String name;

    public ParamValue(Class type, Object value) {
        this.type = type;
        this.value = value;
    }
}
