package unnamed;

/** Holds the launcher registered by the latest composition (null before the first). */
public final class LauncherHolder {
    public LauncherInterface a;
}
