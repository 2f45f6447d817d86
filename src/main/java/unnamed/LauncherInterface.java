package unnamed;

/** The launcher a LauncherHolder holds once the composition has registered it. */
public interface LauncherInterface {
    void a(Object input);
}
