/*
 * Immutable text update event carrying the text, a start and end position, and two flags. The
 * constructor rejects null text. equals compares all five fields, and hashCode combines the same
 * five.
 */
package com.belrorix.camerakit.internal;

public final class UpdateText extends TextEvent {
    public final String text;
    public final int start;
    public final int end;
    public final boolean done;
    public final boolean shouldNotify;

    public UpdateText(String text, int start, int end, boolean done, boolean shouldNotify) {
        super();
        Preconditions.checkParameterNotNull(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public String toString() {
        return "UpdateText(text=" + this.text + ", start=" + this.start + ", end=" + this.end + ", done=" + this.done + ", shouldNotify=" + this.shouldNotify + ')';
    }

    @Override
    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof UpdateText)) {
            return false;
        }
        Object o = o2;
        if (!Preconditions.areEqual(this.text, ((UpdateText)o).text)) {
            return false;
        }
        if (this.start != ((UpdateText)o).start) {
            return false;
        }
        if (this.end != ((UpdateText)o).end) {
            return false;
        }
        if (this.done != ((UpdateText)o).done) {
            return false;
        }
        if (this.shouldNotify != ((UpdateText)o).shouldNotify) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the text's hash times 31, folds in start, end and done through the mixing
        // helpers, and finally adds shouldNotify's hash.
        int n = this.text.hashCode() * 31;
        int n2 = Hashing.mixInt(this.start, n, 31);
        n2 = BooleanHashing.mixBoolean(Hashing.mixInt(this.end, n2, 31), 31, this.done);
        return Boolean.hashCode(this.shouldNotify) + n2;
    }
}
