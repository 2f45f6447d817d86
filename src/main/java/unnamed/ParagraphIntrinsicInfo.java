/*
 * A value holder for one paragraph's intrinsics together with its start and end index.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphIntrinsicInfo) {
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) other;
                // Intrinsics are compared by reference, so two distinct intrinsics objects make
                // the infos unequal even when the indices match. hashCode stays consistent because
                // identical objects give the same hashCode.
                if (this.intrinsics != paragraphIntrinsicInfo.intrinsics) {
                    return false;
                }
                if (this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The intrinsics hash times 31 is mixed with startIndex by LazyKeyUtils.mixHash, and
        // endIndex's hash is added last.
        return Integer.hashCode(this.endIndex) + LazyKeyUtils.mixHash(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return ComposeHelper.closeWithInt(sb, this.endIndex, ')');
    }
}
