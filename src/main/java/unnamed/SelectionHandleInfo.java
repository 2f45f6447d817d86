/*
 * Immutable value describing one text selection handle: which handle, a packed position, an anchor
 * code and visibility. Equality, hashing and a readable form are all built from these four fields.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public final class SelectionHandleInfo {
    public final Handle handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) obj;
        // The handle is compared by reference and the packed position through
        // PackedOffset.equalsPacked. All four fields must agree for two infos to be equal.
        return this.handle == other.handle && PackedOffset.equalsPacked(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        // Combines all four fields with the usual 31 multiplier, so infos that are equal under
        // equals hash alike.
        return Boolean.hashCode(this.visible) + ((CommonHelpers.enumHashCode(this.anchor) + ErrorLogger2.combineHash(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    @Override
    public final String toString() {
        String anchorName;
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append((Object) PackedOffset.describe(this.position));
        sb.append(", anchor=");
        int anchor = this.anchor;
        // Anchor codes 1, 2 and 3 print as Left, Middle and Right, and any other value prints the
        // word null.
        if (anchor == 1) {
            anchorName = "Left";
        } else if (anchor == 2) {
            anchorName = "Middle";
        } else {
            anchorName = anchor == 3 ? "Right" : "null";
        }
        sb.append(anchorName);
        sb.append(", visible=");
        return ErrorLogger2.endWithBoolean(sb, this.visible, ')');
    }
}
