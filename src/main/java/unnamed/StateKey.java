package unnamed;

/** The key ComposableLambda kind 2 resolves a StateProvider's state by (nothing creates that kind). */
public final class StateKey {
}
