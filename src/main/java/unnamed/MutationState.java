package unnamed;

/** Holds one value that is swapped as a whole. */
public class MutationState {
    public Object value;

    public MutationState() {
    }

    public MutationState(Object value) {
        this.value = value;
    }
}
