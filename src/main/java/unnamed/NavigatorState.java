package unnamed;

/** A navigator's state: b(entry) marks the entry's transition complete. */
public abstract class NavigatorState {
    public abstract void b(NavBackStackEntry entry);
}
