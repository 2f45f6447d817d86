/*
 * Value object pairing a non-blank string with its source, with equality, hash and text built from
 * both.
 */
package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;

public final class Validation {
    public final String value;
    public final ValidationSource source;

    public Validation(String value, ValidationSource source) {
        this.value = value;
        this.source = source;
        // The check runs after the fields are assigned; an empty or whitespace-only value such as
        // "" or "  " fails the requirement.
        if (StringsKt.isBlank((CharSequence) value)) {
            unnamed.Logger2.failRequirement("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Validation)) {
            return false;
        }
        String str = this.value;
        Validation validation = (Validation) obj;
        // source is compared by reference, and value by areEqual.
        return NullChecks.areEqual(str, validation.value) && this.source == validation.source;
    }

    @Override
    public final int hashCode() {
        // Example: a value hash of 2 and a source hash of 3 give 2 * 31 + 3 = 65.
        return this.source.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Example: Validation(value='abc', source=X), with the source in its own toString form.
        return "Validation(value='" + this.value + "', source=" + this.source + ")";
    }
}
