/*
 * Holds a string, start and end positions, and a flags value. The two constructors take their
 * arguments in different orders, and the three-argument one sets flags to -1.
 */
package unnamed;

public final class TextRange {
    public final String text;
    public final int start;
    public final int end;
    public final int flags;

    public TextRange(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.flags = -1;
    }

    public TextRange(int start, int end, int flags, String text) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }
}
