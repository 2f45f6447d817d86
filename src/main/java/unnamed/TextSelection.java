/*
 * Immutable value for a text selection, made of start and end positions plus a flag for crossed
 * handles. It has field-wise equality, a matching hash, and a Selection(...) string form.
 */
package unnamed;

public final class TextSelection {

    public final TextPosition start;

    public final TextPosition end;

    public final boolean handlesCrossed;

    public TextSelection(TextPosition textPosition, TextPosition textPosition2, boolean z) {
        this.start = textPosition;
        this.end = textPosition2;
        this.handlesCrossed = z;
    }

    /**
     * Default-argument copy: bit 0 of i keeps the source's start and bit 1 keeps its end, while
     * handlesCrossed always comes from z. Example: i = 3 keeps both positions and replaces only
     * handlesCrossed.
     */
    public static TextSelection copy(TextSelection textSelection, TextPosition textPosition, TextPosition textPosition2, boolean z, int i) {
        if ((i & 1) != 0) {
            textPosition = textSelection.start;
        }
        if ((i & 2) != 0) {
            textPosition2 = textSelection.end;
        }
        // getClass() makes a null source selection fail with NullPointerException even when
        // neither bit is set.
        textSelection.getClass();
        return new TextSelection(textPosition, textPosition2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection)) {
            return false;
        }
        TextSelection textSelection = (TextSelection) obj;
        return ObjectUtils.equal(this.start, textSelection.start) && ObjectUtils.equal(this.end, textSelection.end) && this.handlesCrossed == textSelection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Combines start, end and handlesCrossed with the multiplier 31, so selections that are
        // equal under equals get equal hashes.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return ErrorLogger2.format(new StringBuilder("Selection(start=").append(this.start).append(", end=").append(this.end).append(", handlesCrossed="), this.handlesCrossed, ')');
    }
}
