/*
 * Value holder for a lens tag whose equality, hash code and string form all come from the tag
 * alone. For example, two instances with tag "a" are equal and both print as FirstLens(tag=a).
 */
package com.belrorix.camerakit.internal;

public final class FirstLensTag extends ObservableBase {
    public final String tag;

    public FirstLensTag(String tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirstLensTag)) {
            return false;
        }
        FirstLensTag firstLensTag = (FirstLensTag) other;
        return Preconditions.areEqual((Object) this.tag, (Object) firstLensTag.tag);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendWithSeparator(new StringBuilder("FirstLens(tag="), this.tag, ')');
    }
}
