package unnamed;

/** A level's short label: the prefix, then the number ("Lv" and 5 give "Lv5"). */
public final class LevelLabels {
    private LevelLabels() {
    }

    public static String prefixed(int level, String prefix) {
        return prefix + level;
    }
}
