package unnamed;

/** The changed flags a composable hands on when it calls itself again (updateChangedFlags). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ComposeUtils2.updateChangedFlags(flags);
    }
}
