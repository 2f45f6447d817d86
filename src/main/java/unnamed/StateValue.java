package unnamed;

/** The value of a StateRef: the observer it registered. */
public final class StateValue {
    public final Observer target;

    public StateValue(Observer target) {
        this.target = target;
    }
}
