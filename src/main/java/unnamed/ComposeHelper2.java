package unnamed;

/** Text of two numbers, each after its label: formatPair(5, 3, "index: ", ", size: ") is "index: 5, size: 3". */
public final class ComposeHelper2 {
    private ComposeHelper2() {
    }

    public static String formatPair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
