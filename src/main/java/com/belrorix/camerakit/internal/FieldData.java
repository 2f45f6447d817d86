package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/** The unknown entries a ProtoMessage keeps for one field number, in arrival order. */
public final class FieldData implements Cloneable {
    /** A parsed extension value; this app stores none, so it stays null. */
    public Object value;
    public ArrayList entries = new ArrayList();

    @Override
    public final FieldData clone() {
        FieldData copy = new FieldData();
        copy.value = value;
        copy.entries = new ArrayList(entries);
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FieldData && entries.equals(((FieldData) other).entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }
}
