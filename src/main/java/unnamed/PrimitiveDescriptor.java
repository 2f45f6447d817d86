/*
 * A TypeDescriptor for a leaf type. It holds a non-blank name and a kind and reports zero
 * elements. Every per-element query throws IllegalStateException, and equality and hashing use
 * both the name and the kind.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Describes a primitive type: a name and a kind, with no elements. */
public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        // Because of trim(), a name made only of spaces, such as "  ", is rejected just like the
        // empty string.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        this.serialName = serialName;
        this.kind = kind;
    }

    /**
     * A new exception is built for each throw, so each one carries its own stack trace.
     */
    private static IllegalStateException noElements() {
        return new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getArity() {
        // Arity 0 matches the element queries below, which throw for any index, including 0.
        return 0;
    }

    @Override
    public List getArgumentsAt(int i) {
        throw noElements();
    }

    @Override
    public TypeDescriptor getElementAt(int i) {
        throw noElements();
    }

    @Override
    public SerialKind getKind() {
        return this.kind;
    }

    @Override
    public String getName() {
        return this.serialName;
    }

    @Override
    public String getNameAt(int i) {
        throw noElements();
    }

    @Override
    public int indexOfName(String str) {
        throw noElements();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isOptionalAt(int i) {
        throw noElements();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor that = (PrimitiveDescriptor) other;
        // kind is compared by reference, so two descriptors with the same name but different kinds
        // are unequal.
        return this.serialName.equals(that.serialName) && this.kind == that.kind;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, which keeps it consistent with equals.
        return this.serialName.hashCode() + 31 * this.kind.hashCode();
    }

    @Override
    public String toString() {
        // Only the name is printed, so descriptors that differ only in kind print the same.
        return "PrimitiveDescriptor(" + this.serialName + ')';
    }
}
