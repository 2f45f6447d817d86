/*
 * Describes the nullable form of a wrapped TypeDescriptor. The name gains a trailing '?',
 * isNullable is always true, and every other query is passed to the wrapped descriptor. Element
 * names are computed once in the constructor and returned as stored. Two instances are equal when
 * their wrapped descriptors are equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class NullableDescriptor
implements TypeDescriptor,
DescriptorMarker {
    public final TypeDescriptor delegate;
    public final Set elementNames;
    public final String serialName;

    public NullableDescriptor(TypeDescriptor typeDescriptor) {
        this.delegate = typeDescriptor;
        // A wrapped name of Int gives the serial name Int?.
        this.serialName = typeDescriptor.getName() + '?';
        this.elementNames = vd0.s(typeDescriptor);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NullableDescriptor)) {
            return false;
        }
        NullableDescriptor nullableDescriptor = (NullableDescriptor)object;
        if (!Intrinsics.areEqual(this.delegate, nullableDescriptor.delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final int getArity() {
        return this.delegate.getArity();
    }

    @Override
    public final List getArgumentsAt(int index) {
        return this.delegate.getArgumentsAt(index);
    }

    @Override
    public final TypeDescriptor getElementAt(int index) {
        return this.delegate.getElementAt(index);
    }

    @Override
    public final Set getElementNames() {
        return this.elementNames;
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public final String getNameAt(int index) {
        return this.delegate.getNameAt(index);
    }

    @Override
    public final int hashCode() {
        // Derived only from the wrapped descriptor, matching equals; a wrapped hash of 10 gives
        // 310.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final int indexOfName(String name) {
        return this.delegate.indexOfName(name);
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final boolean isOptionalAt(int index) {
        return this.delegate.isOptionalAt(index);
    }

    @Override
    public final String toString() {
        // Built from the wrapped descriptor's toString, so it can differ from getName.
        return this.delegate + "?";
    }
}
