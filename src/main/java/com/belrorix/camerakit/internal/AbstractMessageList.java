/*
 * A public flag, true at first, is cleared by makeImmutable; addAll and clear call ensureIsMutable
 * before changing anything, so after that they throw UnsupportedOperationException and leave the
 * list as it was.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractList;
import java.util.Collection;

/** Base of the repeated-field lists: every change first checks that the list is still mutable. */
public abstract class AbstractMessageList extends AbstractList implements ProtoList {
    public boolean isMutable = true;

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
