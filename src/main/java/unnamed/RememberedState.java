package unnamed;

/** ComposableLambda kind 2's remembered holder of the resolved state. */
public final class RememberedState {
    public final ProvidedState state;

    public RememberedState(ProvidedState state) {
        this.state = state;
    }
}
