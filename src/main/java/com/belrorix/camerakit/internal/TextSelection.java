/*
 * Event holding a start and end offset, with value equality on both numbers.
 */
package com.belrorix.camerakit.internal;

public final class TextSelection extends TextEvent {

    public final int start;
    public final int end;

    public TextSelection(int start, int end) {
        this.start = start;
        this.end = end;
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
        if (this.start != textSelection.start) {
            return false;
        }
        // Two selections are equal only when both start and end match, for example (2,5) equals
        // (2,5) but not (2,6).
        return this.end == textSelection.end;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times start plus end; (2,5) hashes to 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        // The label is "TextSelected", so (2,5) prints as TextSelected(start=2, end=5).
        StringBuilder stringBuilder = new StringBuilder("TextSelected(start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", end=");
        return StringHelper.appendAndClose(stringBuilder, this.end, ')');
    }
}
