package unnamed;

/** A spec holding one int value. */
public abstract class IntSpec {
    public final int value;

    public IntSpec(int value) {
        this.value = value;
    }
}
