package unnamed;

/** Makes the observable int the compiled composables remember (mutableIntStateOf), as the CoinProvider they cast it to. */
public final class IntStateFactory {
    private IntStateFactory() {
    }

    public static CoinProvider mutableIntStateOf(int value) {
        return new CoinProvider(value);
    }
}
