package unnamed;

/** A navigator (short name hn3): b() is its state, which is told when an entry's transition ends. */
public abstract class hn3 {
    public abstract NavigatorState b();
}
