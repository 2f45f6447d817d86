/*
 * A lifecycle event that carries one tag string and is compared, hashed and printed only by that
 * tag.
 */
package com.belrorix.camerakit.internal;

public final class DeactivateEvent extends LifecycleEvent {
    public final String tag;

    public DeactivateEvent(String str) {
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // An instance equals itself at once. Any other object must be a DeactivateEvent with an
        // equal tag, so two events built from "a" are equal.
        if (this != obj) {
            if (!(obj instanceof DeactivateEvent)) {
                return false;
            }
            DeactivateEvent deactivateEvent = (DeactivateEvent) obj;
            if (!Preconditions.areEqual((Object) this.tag, (Object) deactivateEvent.tag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Deactivate(tag=");
        // Gives text such as Deactivate(tag=x), with the tag followed by a closing parenthesis.
        return StringBuilderUtils.appendWithSeparator(sb2, this.tag, ')');
    }
}
