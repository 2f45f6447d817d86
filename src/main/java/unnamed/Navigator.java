package unnamed;

/** A navigator: b() is its state, which is told when an entry's transition ends. */
public abstract class Navigator {
    public abstract NavigatorState b();
}
