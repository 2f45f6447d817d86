package unnamed;

/** The state a StateProvider resolves for a StateKey (ComposableLambda kind 2, which nothing creates). */
public final class ProvidedState {
}
