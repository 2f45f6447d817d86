package com.belrorix.camerakit.internal;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.List;

/**
 * Immutable value holding a copy of a lens list, with equality and hash code taken from that list
 * alone.
 */
public final class oa5 implements ok {
    public static final oa5 b;
    public final ImmutableList a;

    static {
        UnmodifiableListIterator listBuilder = ImmutableList.of().listIterator();
        // Shared instance whose list is empty.
        b = new oa5(ImmutableList.of());
    }

    public oa5(List lensList) {
        // ImmutableList.copyOf copies the list, so later changes to the caller's list do not
        // affect this value; null elements make it throw.
        this.a = ImmutableList.copyOf(lensList);
    }

    /**
     * Rebuilds a value from the parcelable list stored under key "0" (0 written in base 36),
     * converting it with na5.e and falling back to an empty list.
     */
    public static oa5 a(Bundle bundle) {
        return new oa5(pk.a(na5.e, bundle.getParcelableArrayList(Integer.toString(0, 36)), ImmutableList.of()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || oa5.class != obj.getClass()) {
            return false;
        }
        return this.a.equals(((oa5) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
