package unnamed;

/**
 * Builds {@link SizeToken} lengths, as Kotlin's {@code 28.dp}.
 */
public final class DimensionKt {
    private DimensionKt() {
    }

    public static SizeToken dp(float value) {
        return new SizeToken(value);
    }
}
