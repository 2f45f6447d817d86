/*
 * Value that pairs a required lens id with an optional tag. Equality, hashing and the text form
 * all rest on those two fields.
 */
package com.belrorix.camerakit.internal;

public final class LensTag extends ObservableBase {
    public final LensId lensId;
    public final String tag;

    public LensTag(LensId lensId, String str) {
        super();
        Checks.checkNotNull(lensId, "lensId");
        this.lensId = lensId;
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensTag)) {
            return false;
        }
        LensTag lensTag = (LensTag) obj;
        if (!Checks.areEqual(this.lensId, lensTag.lensId)) {
            return false;
        }
        return Checks.areEqual((Object) this.tag, (Object) lensTag.tag);
    }

    @Override
    public final int hashCode() {
        // A null tag contributes 0, so a lens with no tag hashes to 31 times the hash of its id
        // value.
        return (this.tag == null ? 0 : this.tag.hashCode()) + (this.lensId.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.lensId);
        sb.append(", tag=");
        // Writes the lens id's text, then ", tag=" and the tag, with ')' passed as the closing
        // character.
        return StringBuilderUtils.appendWithSeparator(sb, this.tag, ')');
    }
}
