package unnamed;

/** A snapshot int state (mutableIntStateOf) as a MutableIntState. */
public final class IntStates {
    private IntStates() {
    }

    public static MutableIntState mutableIntState(int value) {
        return new CoinProvider(value);
    }
}
