package unnamed;

/** A number between a prefix and a suffix ("Stream " 30 " more minutes to level up"). */
public final class NumberText {
    private NumberText() {
    }

    public static String join(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
