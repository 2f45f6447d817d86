package unnamed;

/** A range as text: the prefix, the start, the separator and the end ("Age Range: 18 - 60"). */
public final class RangeText {
    private RangeText() {
    }

    public static String format(int start, int end, String prefix, String separator) {
        return prefix + start + separator + end;
    }
}
