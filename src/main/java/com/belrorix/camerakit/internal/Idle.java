/*
 * Value type that pairs a tag with an original-lens flag. The int constructor ignores its argument
 * and always yields true with the tag "Anonymous". The other constructor takes both values as
 * given.
 */
package com.belrorix.camerakit.internal;

public final class Idle extends AbstractBaseOperator {

    public final boolean isOriginalLens;

    public final String tag;

    public Idle(int defaultsMask) {
        this.isOriginalLens = true;
        this.tag = "Anonymous";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Idle)) {
            return false;
        }
        Idle idle = (Idle) obj;
        return this.isOriginalLens == idle.isOriginalLens && en2.a((Object) this.tag, (Object) idle.tag);
    }

    public final int hashCode() {
        // For a null tag and flag true this gives Boolean.hashCode(true) times 31, because a null
        // tag adds 0.
        return (this.tag == null ? 0 : this.tag.hashCode()) + (Boolean.hashCode(this.isOriginalLens) * 31);
    }

    public final String toString() {
        return "Idle(isOriginalLens=" + this.isOriginalLens + ", tag=" + this.tag + ')';
    }

    public Idle(String tag, boolean isOriginalLens) {
        this.isOriginalLens = isOriginalLens;
        this.tag = tag;
    }
}
