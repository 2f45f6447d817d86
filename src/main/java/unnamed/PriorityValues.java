package unnamed;

/** An upload priority, stored as its ordinal. */
public enum PriorityValues {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityValues fromValue(int value) {
        return values()[value];
    }
}
